// Stands in for AndroidX's WindowInsetsCompat under an invented name: impl answers whether an inset type is visible, handed on to WindowInsetsCompat.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsState {
    public final Impl impl;

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    /** Stands in for WindowInsetsCompat's Impl. */
    public static final class Impl {
        public final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public boolean isVisible(int typeMask) {
            return insets.isVisible(typeMask);
        }
    }
}
