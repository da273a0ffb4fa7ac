/*
 * Handles a request to download one unit at once. It loads the course and the unit record. It
 * creates a download status when none exists, or rewrites the stored description when the content
 * header differs, and then reads the status again. It then starts a download or flags a running
 * one; when a local file exists and no refresh is due, it only refreshes the queue. Writes run in
 * Realm transactions guarded against the main thread, so the emitting method must be called off
 * it.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.download.DownloadProgress;
import com.ixnolor.android.core.domain.entities.app.Phase;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson;

import java.util.Objects;

import app.callbacks.AppUtils;
import threading.ThreadChecks;
import course.db.CourseRealm;
import app.database.DbActionLambda;
import app.diagnostics2.LogImpl;
import app.download.ActiveDownload;
import app.unit.model.DownloadStatusEntity;
import app.unit.model.Unit;
import app.unit.model.UnitContent;
import helpers.SheetHelper;
import kotlin.collections.CollectionsKt;
import app.model2.QuizSettings;
import app.model2.UnitDb;
import app.model2.UnitProgress;
import app.storage.UnitDownloadRepository;
import app.storage.UnitRepository;
import app.attachment.capture.ScopedLambdaFunction;
import app.support.util.SupportHelpers;
import app.domain.users.TransactionWrapper;
import app.unit.ui.UnitStateLambda;

/**
 * Makes sure a download status exists for the unit, then starts or re-flags its download. Emits
 * one Unit, or the GENERAL error when the course or the unit record is missing.
 */
public final class RealtimeDownloadRequest implements pq.n_2 {
   public final UnitContentDownloader downloader;
   public final int unitId;
   public final Unit unit;
   public final int courseId;

   public RealtimeDownloadRequest(UnitContentDownloader downloader, int unitId, Unit unit, int courseId) {
      this.downloader = downloader;
      this.unitId = unitId;
      this.unit = unit;
      this.courseId = courseId;
   }

   @Override
   public final void e(io.reactivex.rxjava3.internal.operators.observable.i_2 emitter) {
      UnitContentDownloader downloader = this.downloader;
      String name = this.unit.getName();
      // A null unit name is logged as an empty string.
      String unitName = name == null ? "" : name;
      String message = "\u23f0 Requesting download in realtime for: " + this.unitId + ". " + unitName;
      ((LogImpl) downloader.logger).logDebug(message, "UnitContentDownloader");
      UnitRepository courseRepository = downloader.courseRepository;
      // The course is looked up by courseId and the unit record by unitId; if either lookup is
      // empty, no status is created or read.
      CourseRealm course = (CourseRealm) CollectionsKt.firstOrNull(courseRepository.loadEnrollments(this.courseId));
      UnitDb unitDb = (UnitDb) CollectionsKt.firstOrNull(courseRepository.loadCourses(this.unitId));
      String header = null;
      DownloadStatusEntity unitStatus = null;
      if (course != null && unitDb != null) {
         UnitDownloadRepository downloadRepository = downloader.downloadRepository;
         UnitProgress existingStatus = (UnitProgress) CollectionsKt.firstOrNull(downloadRepository.getUnitsForGroup(this.unitId));
         // No status yet: one is built from the course and unit record and written in a
         // transaction.
         if (existingStatus == null) {
            UnitDownloadStatusJson statusJson = downloader.buildUnitStatus(course, unitDb);
            UnitStateLambda sessionData = new UnitStateLambda(22, statusJson);
            ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
            SupportHelpers.useRealm(new TransactionWrapper(4, sessionData));
         } else {
            // An existing status only gets its description rewritten, and only when the content
            // header is present and differs from it.
            UnitContent content = unitDb.getUnitContent();
            if (content != null) {
               header = ((QuizSettings) content).fetchHeader();
            }

            if (header != null && !Objects.equals(existingStatus.fetchDescription(), header)) {
               downloader.updateUnitStatus(existingStatus, new DbActionLambda(header, 2));
            }
         }

         // Read again after the possible write, so a status created just above is used below.
         unitStatus = (DownloadStatusEntity) CollectionsKt.firstOrNull(downloadRepository.getUnitsForGroup(this.unitId));
      }

      if (unitStatus != null) {
         // No local file starts or flags a download. A local file with a refresh due does the same
         // after being marked refreshing. A local file with no refresh due only refreshes the
         // queue.
         boolean refreshDue = downloader.isRefreshDue(this.unit, unitStatus);
         boolean hasLocalFile = SheetHelper.hasLocalFile(unitStatus);
         kotlin.Unit result = kotlin.Unit.INSTANCE;
         if (!hasLocalFile || refreshDue) {
            // A unit that already has a file but is due for refresh is first marked as refreshing.
            if (SheetHelper.hasLocalFile(unitStatus) && refreshDue) {
               downloader.updateUnitStatus(unitStatus, ScopedLambdaFunction.MARK_REFRESHING);
            }

            ActiveDownload activeDownload = downloader.findActiveDownload(this.unitId);
            // A task already running is flagged deferred rather than started a second time.
            if (activeDownload != null) {
               ((UnitContentDownloadTask) activeDownload).deferred = true;
               downloader.updateDownloads();
            } else {
               UnitContentDownloadTask task;
               try {
                  // A failed start refreshes the queue and hands the error to the emitter, with no
                  // result emitted.
                  task = downloader.startDownload(unitStatus);
               } catch (Throwable error) {
                  downloader.updateDownloads();
                  AppUtils.handleSubscribeError(emitter, error);
                  return;
               }

               // Set on a new task as well, so both paths leave the unit's task deferred.
               task.deferred = true;
               // A task that finished at once and is no longer registered is removed, and its
               // status is marked completed instead of updating the queue.
               if (downloader.findActiveDownload(this.unitId) == null && task.progress.phase == Phase.COMPLETED) {
                  downloader.removeActiveDownload(this.unitId);
                  downloader.updateUnitStatus(unitStatus, ScopedLambdaFunction.MARK_COMPLETED);
               } else {
                  downloader.updateDownloads();
               }
            }
         } else {
            downloader.updateDownloads();
         }

         // Emits once and completes whichever branch ran, including the plain queue refresh.
         emitter.onNext(result);
         emitter.onComplete();
         return;
      }

      Throwable error = UnitContentDownloader.Error.GENERAL.getRawValue();
      AppUtils.handleSubscribeError(emitter, error);
   }
}
