// Stands in for a view-accessibility helper under its obfuscated name (API 28's screen-reader focus); hands on to View.
package androidx.appcompat.widget;

import android.view.View;

public final class r0_2 {
    private r0_2() {
    }

    /** Keeps the view out of screen-reader focus (API 28 and up). */
    public static void u(View view) {
        view.setScreenReaderFocusable(false);
    }
}
