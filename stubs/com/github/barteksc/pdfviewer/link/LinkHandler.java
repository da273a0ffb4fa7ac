// Stands in for AndroidPdfViewer's LinkHandler (the library is not served): told when a link in a page is tapped.
package com.github.barteksc.pdfviewer.link;

public interface LinkHandler {
    void handleLinkEvent(String uri, int page);
}
