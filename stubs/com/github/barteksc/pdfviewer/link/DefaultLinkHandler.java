// Stands in for AndroidPdfViewer's DefaultLinkHandler (the library is not served): a web link opens in another app, a page link jumps there.
package com.github.barteksc.pdfviewer.link;

import android.content.Intent;
import android.net.Uri;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultLinkHandler implements LinkHandler {
    private final PDFView pdfView;

    public DefaultLinkHandler(PDFView pdfView) {
        this.pdfView = pdfView;
    }

    @Override
    public void handleLinkEvent(String uri, int page) {
        if (uri != null && !uri.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(pdfView.getContext().getPackageManager()) != null) {
                pdfView.getContext().startActivity(intent);
            }
        } else if (page >= 0) {
            pdfView.jumpTo(page);
        }
    }
}
