/*
 * Removes stored download statuses and their files, then signals completion through
 * publishSubject. In mode 0 it first cancels each running task whose unitId is among the loaded
 * statuses' sort orders. It then deletes every file and status by sort order. Each deletion runs
 * in its own Realm transaction, which must happen off the main thread.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import java.util.ArrayList;
import java.util.List;

import threading.ThreadChecks;
import app.diagnostics2.FileManager;
import app.download.ActiveDownload;
import kotlin.collections.CollectionsKt;
import app.model2.UnitProgress;
import app.storage.UnitDownloadRepository;
import app.storage.UnitLoader;
import gr.d_2;
import app.support.util.SupportHelpers;
import app.domain.users.TransactionWrapper;

/**
 * Deletes downloaded unit content and then emits Unit and completes. Mode 0 handles every
 * status loaded for unitId; any other mode handles only the first status for unitId.
 */
public final class UnitDeletionTask implements Runnable {
   public final int mode;
   public final UnitContentDownloader downloader;
   public final int unitId;
   public final d_2 publishSubject;

   public UnitDeletionTask(UnitContentDownloader downloader, int unitId, d_2 publishSubject, int mode) {
      this.mode = mode;
      this.downloader = downloader;
      this.unitId = unitId;
      this.publishSubject = publishSubject;
   }

   @Override
   public final void run() {
      kotlin.Unit result = kotlin.Unit.INSTANCE;
      switch (this.mode) {
         case 0: {
            // Cancels the active downloads of all loaded statuses, then deletes their files and statuses
            UnitDownloadRepository downloadRepository = this.downloader.downloadRepository;
            // Statuses are loaded by UnitLoader in mode 2; the transaction below runs the same
            // class in mode 0 for one sort order.
            List queuedDownloads = (List) SupportHelpers.useRealm(new UnitLoader(downloadRepository, this.unitId, 2));
            Iterable queuedIterable = (Iterable) queuedDownloads;
            // Sort orders are the key compared with each running task's unitId, so a task whose
            // unitId is null is never cancelled.
            ArrayList idsToCancel = new ArrayList<>(kotlin.collections.n_2.n0(queuedIterable));
            for (UnitProgress queuedDownload : (Iterable<UnitProgress>) queuedIterable) {
               idsToCancel.add(Integer.valueOf(queuedDownload.fetchSortOrder()));
            }

            // Runs before the file deletions below, so every matched task has been cancelled
            // before its file is deleted.
            for (ActiveDownload activeDownload : (List<ActiveDownload>) this.downloader.activeDownloads) {
               UnitContentDownloadTask task = (UnitContentDownloadTask) activeDownload;
               Integer sortOrder = task.unitId;
               if (sortOrder != null && idsToCancel.contains(sortOrder)) {
                  task.cancel(true);
               }
            }

            for (UnitProgress queuedDownload : (List<UnitProgress>) queuedDownloads) {
               String filepath = queuedDownload.fetchCode();
               if (filepath != null) {
                  ((FileManager) this.downloader.fileUtil).deleteFile(filepath);
               }

               int sortOrder = queuedDownload.fetchSortOrder();
               UnitLoader loader = new UnitLoader(downloadRepository, sortOrder, 0);
               ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
               SupportHelpers.useRealm(new TransactionWrapper(4, loader));
            }

            // Emits even when no statuses were loaded, so mode 0 always completes.
            this.publishSubject.onNext(result);
            this.publishSubject.onComplete();
            return;
         }
         default: {
            UnitDownloadRepository downloadRepository = this.downloader.downloadRepository;
            UnitProgress queuedDownload = (UnitProgress) CollectionsKt.firstOrNull(downloadRepository.getUnitsForGroup(this.unitId));
            // With no status for unitId, the task returns without emitting or completing.
            if (queuedDownload != null) {
               String filepath = queuedDownload.fetchCode();
               if (filepath != null) {
                  ((FileManager) this.downloader.fileUtil).deleteFile(filepath);
               }

               // Unlike mode 0, the deletion is keyed by unitId itself rather than by the status's
               // sort order.
               UnitLoader loader = new UnitLoader(downloadRepository, this.unitId, 0);
               ThreadChecks.checkNotMainThread("Tried to perform Realm write on the Main Thread!");
               SupportHelpers.useRealm(new TransactionWrapper(4, loader));
               this.publishSubject.onNext(result);
               this.publishSubject.onComplete();
            }
            return;
         }
      }
   }
}
