// Stands in for AndroidX's ViewCompat accessibility-delegate setter under its obfuscated name; hands on to ViewCompat.
package j0;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public final class w0_2 {
    /** ViewCompat's map of views to their property animators, which callers read to load the class. */
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();

    private w0_2() {
    }

    public static void p(View view, AccessibilityDelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
