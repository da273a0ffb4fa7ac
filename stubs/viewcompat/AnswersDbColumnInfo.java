// Stands in for AndroidX's WindowInsetsCompat under an invented name: holds the WindowInsetsCompat it hands on to.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class AnswersDbColumnInfo {
    public final WindowInsetsCompat insets;

    public AnswersDbColumnInfo(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
