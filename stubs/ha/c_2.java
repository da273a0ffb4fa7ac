// Stands in for AndroidX's ViewBindings helper under its obfuscated name; hands on to androidx.viewbinding.ViewBindings.
package ha;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class c_2 {
    private c_2() {
    }

    /** findChildViewById: the view with this id in the root, or null. */
    public static View B(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
