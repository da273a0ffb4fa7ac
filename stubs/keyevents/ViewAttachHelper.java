// Stands in for AndroidX's ViewCompat.isAttachedToWindow under an invented name; hands on to ViewCompat.
package keyevents;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAttachHelper {
    private ViewAttachHelper() {
    }

    public static boolean isAttached(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}
