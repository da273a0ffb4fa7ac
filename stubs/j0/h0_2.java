// Stands in for AndroidX's ViewCompat under an obfuscated name: whether a view has been laid out.
package j0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class h0_2 {
    private h0_2() {
    }

    public static boolean c(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
