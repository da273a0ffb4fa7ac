/*
 * Matches editable text inputs: any EditText and both the AndroidX and framework SearchView
 * classes, including their subclasses. A null view never matches.
 */
package app.capture;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

public final class EditTextMatcher implements ViewMatcher {
    public static final EditTextMatcher INSTANCE = new EditTextMatcher();

    @Override
    public final boolean matches(View view) {
        if (view != null) {
            return view instanceof EditText || view instanceof SearchView || view instanceof android.widget.SearchView;
        }
        return false;
    }
}
