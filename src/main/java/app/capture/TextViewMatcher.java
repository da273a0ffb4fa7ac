/*
 * Matches any TextView, which also covers its subclasses such as EditText and Button; a null view
 * never matches.
 */
package app.capture;

import android.view.View;
import android.widget.TextView;

public final class TextViewMatcher implements ViewMatcher {
    public static final TextViewMatcher INSTANCE = new TextViewMatcher();

    @Override
    public final boolean matches(View view) {
        if (view != null) {
            return view instanceof TextView;
        }
        return false;
    }
}
