/*
 * Singleton one-argument function reference to ExpandableQuestionBinding.bind; it lets a View be
 * turned into its binding wherever an ErrorMapper function is expected.
 */
package app.ui.question;

import android.view.View;

import functions.ErrorMapper;
import app.kotlin.checks.Intrinsics;
import lambdas.FunctionReferenceBase;
import app.ui.binding.ExpandableQuestionBinding;

public final class ExpandableTextBinder extends FunctionReferenceBase implements ErrorMapper {
    public static final ExpandableTextBinder INSTANCE = new ExpandableTextBinder();

    public ExpandableTextBinder() {
        super(1, ExpandableQuestionBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);
    }

    @Override // app.functions.ErrorMapper
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // A null view is rejected before binding, and a non-View argument fails the cast above.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ExpandableQuestionBinding.bind(p0);
    }
}
