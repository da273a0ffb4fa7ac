// Stands in for AndroidX's ViewCompat.getLayoutDirection under an invented name.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
