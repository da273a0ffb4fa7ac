// Stands in for AndroidPdfViewer's PDFView under its obfuscated name; hands on to the PDFView stand-in beside it.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;

public class f_2 extends PDFView {
    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The scroll handle shown beside the pages: the stand-in sets none, so null. */
    public Object getScrollHandle() {
        return null;
    }
}
