/*
 * A single shared function object that turns a View into an ExpandableQuestionBinding: b casts its
 * argument to View and delegates to ExpandableQuestionBinding.bind.
 */
package app.question.freetext;

import android.view.View;

import app.ui.binding.ExpandableQuestionBinding;

import ps.b_2;

import qs.j_2;

public final class ExpandableTextQuestionBinder extends j_2 implements b_2 {
    public static final ExpandableTextQuestionBinder INSTANCE = new ExpandableTextQuestionBinder();

    public ExpandableTextQuestionBinder() {
        // Passes arity 1, the owner class, the name bind and its signature to j_2.
        super(1, ExpandableQuestionBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        kr.c_2.o(view, "p0");
        return ExpandableQuestionBinding.bind(view);
    }
}
