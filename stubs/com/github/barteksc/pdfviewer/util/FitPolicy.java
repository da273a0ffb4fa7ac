// Stands in for AndroidPdfViewer's FitPolicy (the library is not served): how a page is fitted to the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
