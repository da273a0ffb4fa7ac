/*
 * Wraps ExpandableQuestionBinding.bind as a one-argument function object, shared through INSTANCE,
 * that turns an inflated View into its expandable-question binding.
 */
package app.question.order;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.ExpandableQuestionBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class ExpandableTextBinder extends FunctionReferenceBase implements ErrorMapper {

    public static final ExpandableTextBinder INSTANCE = new ExpandableTextBinder();

    public ExpandableTextBinder() {
        // The arguments record arity one, the owner class, the member name bind and a JVM
        // signature string.
        super(1, ExpandableQuestionBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);
    }

    @Override
    public final Object invoke(Object input) {
        View it = (View) input;
        // A null view fails here, with p0 reported as the parameter name, before bind is reached.
        Intrinsics.checkNotNullParameter(it, "p0");
        ExpandableQuestionBinding expandableBinding = ExpandableQuestionBinding.bind(it);
        return expandableBinding;
    }
}
