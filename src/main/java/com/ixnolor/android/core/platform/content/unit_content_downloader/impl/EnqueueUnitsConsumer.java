/*
 * Adds download statuses for a course's requested units to the list of statuses already stored. It
 * loads the course enrollment and the units by id. It builds a new status for each unit that has
 * no matching status, or whose matching status has a local file. All new statuses are written in
 * one Realm transaction that must run off the main thread. If anything was written, it calls
 * enqueueUnits again with the same course and ids; otherwise it syncs the statuses it was given.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitDownloadStatusJson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import threading.ThreadChecks;
import course.db.CourseRealm;
import app.diagnostics2.LogImpl;
import app.unit.model.DownloadStatusEntity;
import app.unit.model.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import helpers.SheetHelper;
import kotlin.collections.CollectionsKt;
import logging.Logger2;
import utils.SurveyUtils;
import app.storage.UnitRepository;
import repositories.UnitsByIdsQuery;
import app.support.util.SupportHelpers;
import app.anr2.UnitSyncAction;
import app.domain.users.TransactionWrapper;

public final class EnqueueUnitsConsumer implements Consumer {
   public final UnitContentDownloader downloader;
   public final int courseId;
   public final List unitIds;

   public EnqueueUnitsConsumer(UnitContentDownloader downloader, int courseId, List unitIds) {
      this.downloader = downloader;
      this.courseId = courseId;
      this.unitIds = unitIds;
   }

   @Override
   public final void accept(Object value) {
      // The received value is taken as the stored statuses, each a DownloadStatusEntity.
      List existingStatuses = (List) value;
      UnitContentDownloader downloader = this.downloader;
      UnitRepository courseRepository = downloader.courseRepository;
      List courses = courseRepository.loadEnrollments(this.courseId);
      List units = (List) SupportHelpers.useRealm(new UnitsByIdsQuery(courseRepository, this.unitIds, 0));
      CourseRealm course = (CourseRealm) CollectionsKt.firstOrNull(courses);
      Logger2 logger = downloader.logger;
      // A missing course or an empty unit list ends with the warning below and nothing written.
      if (course != null && !units.isEmpty()) {
         List allStatuses = CollectionsKt.toMutableList((Collection) existingStatuses);
         ArrayList newStatuses = new ArrayList<>();
         Iterator unitIterator = units.iterator();
         while (unitIterator.hasNext()) {
            Unit unit = (Unit) unitIterator.next();
            String localPath = null;
            boolean hasLocalFile = false;
            // A matching status without a local file needs no new status
            boolean skip = false;
            // Matching compares the unit id with each status's getPriority value and stops at the
            // first hit. Example: unit 7 and a status with priority 7 that has a local file give a
            // new status carrying that file's path.
            for (DownloadStatusEntity status : (List<DownloadStatusEntity>) existingStatuses) {
               if (unit.getId() != status.getPriority()) {
                  continue;
               }

               if (SheetHelper.hasLocalFile(status)) {
                  localPath = status.getLocalPath();
                  hasLocalFile = true;
               } else {
                  skip = true;
               }
               break;
            }

            if (!skip) {
               UnitDownloadStatusJson newDownload = downloader.buildUnitStatus(course, unit);
               // Wi-fi-only is true exactly when a local file was found, so a unit with no
               // matching status gets false.
               newDownload.setWifiOnly(hasLocalFile);
               if (localPath != null) {
                  newDownload.setLocalUrl(localPath);
               }

               allStatuses.add(newDownload);
               newStatuses.add(newDownload);
            }
         }

         boolean initialized;
         if (newStatuses.isEmpty()) {
            initialized = false;
         } else {
            // Converted first, so the transaction receives entity objects rather than the JSON
            // statuses.
            ArrayList entities = new ArrayList<>(kotlin.collections.n_2.n0(newStatuses));
            for (DownloadStatusEntity status : (ArrayList<DownloadStatusEntity>) newStatuses) {
               entities.add(SurveyUtils.toVideoDownloadEntity(status, null));
            }

            UnitSyncAction syncAction = new UnitSyncAction(4, entities);
            // This consumer must be called off the main thread, since the check here guards the
            // Realm write.
            ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
            SupportHelpers.useRealm(new TransactionWrapper(4, syncAction));
            initialized = true;
         }

         String description = "*** INITIALIZED NEW STATUSES -> ".concat(initialized ? "true" : "false");
         ((LogImpl) logger).logDebug(description, "UnitContentDownloader");
         if (initialized) {
            // After a write the flow starts over through enqueueUnits, and the given statuses are
            // not synced in this pass.
            downloader.enqueueUnits(this.courseId, this.unitIds);
            return;
         }

         // With nothing new and nothing stored, there is nothing to sync.
         if (existingStatuses.isEmpty()) {
            return;
         }

         downloader.syncDownloadStatuses(existingStatuses);
         return;
      }

      ((LogImpl) logger).logWarning("\u26d4 No course or units were found for `enqueueUnits`. This should never happen.", "UnitContentDownloader");
   }
}
