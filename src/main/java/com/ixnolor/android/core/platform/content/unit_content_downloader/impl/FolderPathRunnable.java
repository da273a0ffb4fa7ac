/*
 * Runs one of two jobs for an HtmlUnitDownloader, chosen by $r8$classId, and reports through the
 * bound FlowableEmitter. Id 0 resolves the downloader's index path to an absolute file path and
 * stores it as currentHtml. It then enumerates matches in that file and downloads from
 * currentHtml. Any other id only emits progress. Errors while resolving the path go to the
 * downloader's handleError instead of propagating.
 */
package com.ixnolor.android.core.platform.content.unit_content_downloader.impl;

import io.reactivex.rxjava3.core.FlowableEmitter;

import io.reactivex.rxjava3.functions.Action;
import java.io.File;

import app.diagnostics2.FileManager;

public final class FolderPathRunnable implements Action {
    public final int $r8$classId;
    public final HtmlUnitDownloader this$0;
    public final FlowableEmitter emitter;

    public FolderPathRunnable(HtmlUnitDownloader htmlUnitDownloader, FlowableEmitter emitter, int i) {
        this.$r8$classId = i;
        this.this$0 = htmlUnitDownloader;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        File file;

        switch (this.$r8$classId) {
            case 0:
                kr.c_2.o(this.this$0, "this$0");
                kr.c_2.o(this.emitter, "$emitter");
                HtmlUnitDownloader htmlUnitDownloader_ = this.this$0;
                FlowableEmitter emitter = this.emitter;
                String indexPath = this.this$0.indexPath();
                String path = null;
                // Only the path lookup is guarded: a failure here is reported through handleError,
                // and the run ends before any matching or download.
                try {
                    file = ((FileManager) htmlUnitDownloader_.fileUtil).getFile(indexPath);
                    if (file != null) {
                        path = file.getAbsolutePath();
                    }

                    kr.c_2.l(path);
                    htmlUnitDownloader_.currentHtml = path;
                } catch (Throwable e) {
                    htmlUnitDownloader_.handleError(emitter, e);
                    return;
                }
                htmlUnitDownloader_.enumerateMatches(emitter, path, false);
                // stopped is read after enumerateMatches returns, so a stop that lands during
                // matching skips the download.
                if (!htmlUnitDownloader_.stopped) {
                    htmlUnitDownloader_.downloadMatch(emitter, htmlUnitDownloader_.currentHtml);
                }
                return;
            default:
                kr.c_2.o(this.this$0, "this$0");
                kr.c_2.o(this.emitter, "$emitter");
                this.this$0.emitProgress(this.emitter);
                return;
        }
    }
}
