// Stands in for AndroidX's WindowInsetsCompat under the name the code calls; holds the real insets.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
