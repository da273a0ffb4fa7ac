/*
 * A single shared function object that turns a View into a SubmitBarBinding by casting its
 * argument to View and calling SubmitBarBinding.bind.
 */
package app.question.freetext;

import android.view.View;

import app.ui.binding.SubmitBarBinding;

import ps.b_2;

import qs.j_2;

public final class SubmitButtonQuestionBinder extends j_2 implements b_2 {
    public static final SubmitButtonQuestionBinder INSTANCE = new SubmitButtonQuestionBinder();

    public SubmitButtonQuestionBinder() {
        super(1, SubmitBarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;", 0);
    }

    @Override
    public final Object b(Object obj) {
        // Any argument that is not a View throws ClassCastException here.
        View view = (View) obj;
        kr.c_2.o(view, "p0");
        return SubmitBarBinding.bind(view);
    }
}
