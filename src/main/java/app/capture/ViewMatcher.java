/*
 * Predicate over Android views, plus a DEFAULT constant computed as 0.
 */
package app.capture;

import android.view.View;

public interface ViewMatcher {
    int DEFAULT = defaultValue();

    static int defaultValue() {
        return 0;
    }

    boolean matches(View view);
}
