// Stands in for AndroidX's ViewCompat.setImportantForAccessibility under its obfuscated name; hands on to ViewCompat.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class e0_2 {
    private e0_2() {
    }

    public static void s(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
