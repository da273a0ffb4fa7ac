package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the free-text question page (fragment_question_free_text). */
public final class FragmentQuestionFreeTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText editText;

    public FragmentQuestionFreeTextBinding(ConstraintLayout root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Looks up the page's views through its binder; throws when one is missing. */
    public static FragmentQuestionFreeTextBinding bind(View view) {
        return (FragmentQuestionFreeTextBinding) app.question.freetext.FreeTextQuestionBinder.INSTANCE.invoke(view);
    }
}
