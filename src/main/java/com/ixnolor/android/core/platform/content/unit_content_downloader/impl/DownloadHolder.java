/*
 * Carries one active download as the item pushed to the downloader's status emitter.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import app.download.ActiveDownload;
import app.model2.UnitProgress;

public final class DownloadHolder {
   public final ActiveDownload download;

   public DownloadHolder(ActiveDownload download, UnitProgress unit) {
      this.download = download;
   }
}
