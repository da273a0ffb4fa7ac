/*
 * Stores the downloader's Flowable emitters when someone subscribes. Mode 0 stores the status
 * emitter that ActiveDownloadConsumer feeds. Any other mode stores the list emitter and sends the
 * current active downloads at once. A later subscription replaces the stored emitter.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

public final class StatusListener implements FlowableOnSubscribe {
   public final int mode;
   public final UnitContentDownloader downloader;

   public StatusListener(UnitContentDownloader downloader, int mode) {
      this.mode = mode;
      this.downloader = downloader;
   }

   @Override
   public final void subscribe(FlowableEmitter emitter) {
      switch (this.mode) {
         case 0:
            this.downloader.statusEmitter = emitter;
            return;
         default:
            this.downloader.listEmitter = emitter;
            this.downloader.notifyActiveDownloads();
            return;
      }
   }
}
