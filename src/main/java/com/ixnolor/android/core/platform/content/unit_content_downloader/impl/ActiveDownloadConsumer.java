/*
 * Reacts to events from one unit content download, and which constructor built it decides how. In
 * progress mode it maps the task's current phase to a unit download status. It writes that status
 * only when the phase or data changed since the last report, then pushes the task to the
 * downloader's status emitter. In error mode it logs failures other than storage errors, then
 * either drops the download for good or marks it for retry. In both error cases it removes the
 * download from the active set and refreshes the downloads.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.download.DownloadProgress;
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum;

import java.util.Objects;

import app.diagnostics2.FileManager;
import app.diagnostics2.LogImpl;
import app.download.ActiveDownload;
import app.download.ActiveDownloadThrowable;
import app.download.DownloadErrorType;
import com.ixnolor.android.core.domain.entities.app.Phase;
import io.reactivex.rxjava3.functions.Consumer;
import app.model2.UnitProgress;
import model.ValueHolder;
import app.logging.ArgumentListsKt;
import app.attachment.capture.ScopedLambdaFunction;
import app.messages2.UnitSyncAction;

public final class ActiveDownloadConsumer implements Consumer {
   // 0 handles progress updates, 1 handles download errors
   public final int mode;
   public final UnitContentDownloader downloader;
   public final ActiveDownload download;
   public final UnitProgress unit;

   /**
    * Builds the error handler, so accept must then receive a Throwable. The argument order, task
    * before unit, is what separates it from the progress constructor below.
    */
   public ActiveDownloadConsumer(UnitContentDownloader downloader, UnitContentDownloadTask task, UnitProgress unit) {
      this.mode = 1;
      this.downloader = downloader;
      this.download = task;
      this.unit = unit;
   }

   @Override
   public final void accept(Object value) {
      UnitProgress unit = this.unit;
      UnitContentDownloader downloader = this.downloader;
      switch (this.mode) {
         case 0: {
            ActiveDownload download = this.download;
            // Progress work runs only when the i5 check on the unit passes; otherwise the event is
            // dropped, and the status emitter is not notified either.
            if (io.realm.p0_2.i5(unit)) {
               // Filled only for RETRIEVING_URL, COMPLETED and COMPLETED_METADATA_ONLY; in every
               // other phase the sync action gets both holders as constructed.
               ValueHolder detail = new ValueHolder(3);
               ValueHolder output = new ValueHolder(3);
               UnitContentDownloadTask task = (UnitContentDownloadTask) download;
               Phase phase = task.progress.phase;
               UnitDownloadStatusEnum status;
               switch (phase) {
                  // Captures data and output like the completed cases, then falls through, so a
                  // URL retrieval is still reported as downloading.
                  case RETRIEVING_URL: {
                     detail.value = task.progress.data;
                     UnitContentDownloadTask typedTask = download instanceof UnitContentDownloadTask ? (UnitContentDownloadTask) download : null;
                     output.value = typedTask != null ? typedTask.output : null;
                  }
                  // falls through
                  case STARTED:
                  case RETRIEVING_METADATA:
                  case DOWNLOADING:
                     status = UnitDownloadStatusEnum.downloading;
                     break;
                  case COMPLETED: {
                     detail.value = task.progress.data;
                     UnitContentDownloadTask typedTask = download instanceof UnitContentDownloadTask ? (UnitContentDownloadTask) download : null;
                     output.value = typedTask != null ? typedTask.output : null;
                     status = UnitDownloadStatusEnum.completed;
                     break;
                  }
                  case COMPLETED_METADATA_ONLY: {
                     detail.value = task.progress.data;
                     UnitContentDownloadTask typedTask = download instanceof UnitContentDownloadTask ? (UnitContentDownloadTask) download : null;
                     output.value = typedTask != null ? typedTask.output : null;
                     status = UnitDownloadStatusEnum.completed_metadata_only;
                     break;
                  }
                  case POST_PROCESSING:
                     status = UnitDownloadStatusEnum.post_processing;
                     break;
                  // Any phase not listed above, ERROR_UNRECOVERABLE for example, is reported as
                  // queued.
                  default:
                     status = UnitDownloadStatusEnum.queued;
                     break;
               }

               DownloadProgress progress = task.progress;
               // Only write when the state changed since it was last reported
               if (progress.phase != progress.previousPhase || !Objects.equals(progress.data, progress.previousData)) {
                  downloader.updateUnitStatus(unit, new UnitSyncAction(status, download, detail, downloader, output));
               }
               // Fires on every progress event that passes the i5 check, even when no status was
               // written, and only after a StatusListener in mode 0 has stored the emitter.
               if (downloader.statusEmitter != null) {
                  downloader.statusEmitter.onNext(new DownloadHolder(download, unit));
               }
            }
            return;
         }
         default: {
            // Error mode: only an ActiveDownloadThrowable carries a DownloadErrorType, so any
            // other Throwable counts as a non-storage error.
            Throwable error = (Throwable) value;
            ActiveDownloadThrowable downloadError = error instanceof ActiveDownloadThrowable ? (ActiveDownloadThrowable) error : null;
            boolean storageError = Objects.equals(downloadError != null ? downloadError.error : null, DownloadErrorType.StorageError);
            ActiveDownload download = this.download;
            // Storage errors skip logging but still go through the cleanup below.
            if (!storageError) {
               String message = "\u26d4 Error in ActiveDownload -> " + download;
               ((LogImpl) downloader.logger).logWarning(message, "UnitContentDownloader");
               ArgumentListsKt.logThrowable(downloader.logger, error, 4);
            }

            // Only ERROR_UNRECOVERABLE deletes the unit's file and marks it paused without retry;
            // every other phase keeps the file.
            if (((UnitContentDownloadTask) download).progress.phase == Phase.ERROR_UNRECOVERABLE) {
               String filepath = unit.fetchCode();
               if (filepath != null) {
                  ((FileManager) downloader.fileUtil).deleteFile(filepath);
               }

               downloader.updateUnitStatus(unit, ScopedLambdaFunction.MARK_PAUSED_WILL_NOT_RETRY);
               // Removal is keyed by the unit's sort order, the same key UnitDeletionTask compares
               // with running tasks.
               downloader.removeActiveDownload(unit.fetchSortOrder());
               downloader.updateDownloads();
            } else {
               // Only the retry mark depends on the i5 check; removal and the queue refresh run
               // regardless.
               if (io.realm.p0_2.i5(unit)) {
                  downloader.updateUnitStatus(unit, ScopedLambdaFunction.MARK_PAUSED_WILL_RETRY);
               }

               downloader.removeActiveDownload(unit.fetchSortOrder());
               downloader.updateDownloads();
            }
            return;
         }
      }
   }

   /**
    * Builds the progress handler: the received value is ignored, and all state is read from the
    * task's progress.
    */
   public ActiveDownloadConsumer(UnitContentDownloader downloader, UnitProgress unit, UnitContentDownloadTask task) {
      this.mode = 0;
      this.downloader = downloader;
      this.unit = unit;
      this.download = task;
   }
}
