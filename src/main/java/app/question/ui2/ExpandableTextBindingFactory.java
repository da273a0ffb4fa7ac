/*
 * Binds an inflated expandable-text question layout by passing the root View to
 * ExpandableQuestionBinding.bind. The shared INSTANCE is used as a one-argument function from View
 * to binding.
 */
package app.question.ui2;

import android.view.View;

import app.ui.binding.ExpandableQuestionBinding;

import lambdas.FunctionReferenceBase;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

public final class ExpandableTextBindingFactory extends FunctionReferenceBase implements ErrorMapper {
    public static final ExpandableTextBindingFactory INSTANCE = new ExpandableTextBindingFactory();

    public ExpandableTextBindingFactory() {
        super(1, ExpandableQuestionBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkParameterNotNull(view, "p0");
        // A null view is rejected here before bind sees it.
        return ExpandableQuestionBinding.bind(view);
    }
}
