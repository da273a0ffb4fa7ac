/*
 * Routes WebView downloads to DocumentUriHandler: when a page starts a download, the listener
 * passes the download's URL to handleUri.
 */
package app.craft;

import android.webkit.DownloadListener;

import app.player2.DocumentUriHandler;
import app.kotlin.checks.Intrinsics;

public final class UrlDownloadListener implements DownloadListener {
    public final int mode;

    public UrlDownloadListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
        // Mode 0 and every other mode do the same thing; userAgent, contentDisposition, mimeType
        // and contentLength go unused.
        switch (this.mode) {
            case 0: {
                final DocumentUriHandler instance = DocumentUriHandler.INSTANCE;
                Intrinsics.n(url, "url");
                instance.handleUri(url);
                return;
            }
            default: {
                final DocumentUriHandler instance = DocumentUriHandler.INSTANCE;
                Intrinsics.n(url, "url");
                instance.handleUri(url);
                return;
            }
        }
    }
}
