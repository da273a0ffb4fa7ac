/*
 * Binds a layout whose ConstraintLayout root holds a question submit button. bind finds the
 * button, throws a NullPointerException naming its id if it is absent, and casts the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.questions.QuestionSubmitButton;

/**
 * Binding for a layout holding a question submit button.
 */
@SuppressWarnings("unused")
public final class QuestionSubmitBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    @NonNull public final ConstraintLayout root;

    @NonNull public final QuestionSubmitButton buttonDummy;

    public QuestionSubmitBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull QuestionSubmitButton buttonDummy)
    {
        this.root = rootView;
        this.buttonDummy = buttonDummy;
    }

    @NonNull
    public static QuestionSubmitBinding bind(@NonNull View rootView) {
        // View.findViewById also matches the root view itself, unlike the child-only lookup used
        // by the other bindings here. The generic return type casts the result to
        // QuestionSubmitButton, so a view of another class with this id throws ClassCastException.
        QuestionSubmitButton buttonDummy = rootView.findViewById(R.id.button_dummy);
        if (buttonDummy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button_dummy)));
        }
        return new QuestionSubmitBinding((ConstraintLayout) rootView, buttonDummy);
    }
}
