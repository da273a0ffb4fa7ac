// Stands in for AndroidPdfViewer's AnimationManager under its obfuscated name (the library is not served): it holds the
// view its x, y and zoom animations move (c, a com.github.barteksc.pdfviewer.f_2) and the page-fling flag (b) that the
// animations' listeners (pdfviewer a_2, b_2) clear when they stop.
package x8;

import com.github.barteksc.pdfviewer.f_2;

public final class e_2 {
    /** The view the animations move. */
    public final Object c;
    /** Whether a page fling is running. */
    public boolean b;

    public e_2(f_2 pdfView) {
        this.c = pdfView;
    }

    /** Hides the scroll handle once an animation stops (hideHandle): the stand-in view shows none, so nothing to hide. */
    public void h() {
    }
}
