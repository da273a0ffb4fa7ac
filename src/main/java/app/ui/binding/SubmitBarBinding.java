/*
 * Binds a layout that holds a QuestionSubmitButton and a bottom FrameLayout. bind looks up both
 * views in order and throws a NullPointerException naming the first id it cannot find. The root
 * stays a plain View, so any container type is accepted.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;
import views.ErrorReporter;
import androidx.viewbinding.ViewBinding;

public final class SubmitBarBinding implements ViewBinding {

    public final View root;

    public final FrameLayout bottomBar;

    public final QuestionSubmitButton buttonSubmit;

    public SubmitBarBinding(View root, QuestionSubmitButton buttonSubmit,
            FrameLayout bottomBar) {
        this.root = root;
        this.buttonSubmit = buttonSubmit;
        this.bottomBar = bottomBar;
    }

    public static SubmitBarBinding bind(View root) {
        int id;
        // The labeled block lets each failed lookup jump past the return to the shared error code,
        // while id keeps the id that failed.
        missingId:
        {
            id = R.id.button_submit;
            QuestionSubmitButton button = (QuestionSubmitButton) ErrorReporter.findChildViewById(root, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            FrameLayout bottomBar = (FrameLayout) ErrorReporter.findChildViewById(root, id);
            if (bottomBar == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, button before bottom bar, not the
            // order the fields are declared.
            return new SubmitBarBinding(root, button, bottomBar);
        }
        // This is reached only after a break. For example, if button_submit is found but
        // view_bottom is not, the message names view_bottom.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
