/*
 * A single shared function object that builds a FragmentQuestionFreeTextBinding from a View, which
 * must have a child with id edit_text.
 */
package app.question.freetext;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.engineeringacademy.android.R;

import app.ui.binding.FragmentQuestionFreeTextBinding;

import ps.b_2;

import qs.j_2;

public final class FreeTextQuestionBinder extends j_2 implements b_2 {
    public static final FreeTextQuestionBinder INSTANCE = new FreeTextQuestionBinder();

    public FreeTextQuestionBinder() {
        super(1, FragmentQuestionFreeTextBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionFreeTextBinding;", 0);
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        kr.c_2.o(view, "p0");
        // Looks up the edit_text child through ha.c_2.B; the root view itself must be a
        // ConstraintLayout or the cast below throws ClassCastException.
        EditText editText = (EditText) ha.c_2.B(view, R.id.edit_text);
        if (editText != null) {
            return new FragmentQuestionFreeTextBinding((ConstraintLayout) view, editText);
        }
        // A missing edit_text fails with a NullPointerException that names the resource, instead
        // of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.edit_text)));
    }
}
