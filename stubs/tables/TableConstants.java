// Stands in for media3's DefaultTrackSelector constants (private there) under the name the code reads: ordering
// compares format values, Format.NO_VALUE below any known value (FORMAT_VALUE_ORDERING).
package tables;

import androidx.media3.common.Format;

import com.google.common.collect.Ordering;

public final class TableConstants {
    public static final Ordering<Integer> ordering = Ordering.from((first, second) -> first == Format.NO_VALUE
            ? (second == Format.NO_VALUE ? 0 : -1)
            : (second == Format.NO_VALUE ? 1 : first - second));

    private TableConstants() {
    }
}
