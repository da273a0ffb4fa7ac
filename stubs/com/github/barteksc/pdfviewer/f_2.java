// Stands in for AndroidPdfViewer's PDFView under its obfuscated name; hands on to the PDFView stand-in beside it.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;

public class f_2 extends PDFView {
    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float xOffset;
    private float yOffset;

    /** The page's offset on x, as moved by n (AndroidPdfViewer's getCurrentXOffset). */
    public float getCurrentXOffset() {
        return xOffset;
    }

    public float getCurrentYOffset() {
        return yOffset;
    }

    /** Moves the page to the offsets (moveTo): the shown page image is shifted by them. */
    public void n(float x, float y) {
        xOffset = x;
        yOffset = y;
        setTranslationX(x);
        setTranslationY(y);
    }

    /** Loads the pages the offsets show (loadPages): the current page is drawn again. */
    public void m() {
        jumpTo(getCurrentPage());
    }

    /** Loads the page at the current offset (loadPageByOffset): one page is shown at a time, so it stays. */
    public void l() {
        invalidate();
    }

    /** Snaps back to the page after a move or zoom (performPageSnap): the offsets return to 0. */
    public void p() {
        n(0f, 0f);
    }

    /** Zooms to the scale around the point (zoomCenteredTo). */
    public void t(float zoom, android.graphics.PointF pivot) {
        setPivotX(pivot.x);
        setPivotY(pivot.y);
        setScaleX(zoom);
        setScaleY(zoom);
    }

    /** The scroll handle shown beside the pages: the stand-in sets none, so null. */
    public Object getScrollHandle() {
        return null;
    }
}
