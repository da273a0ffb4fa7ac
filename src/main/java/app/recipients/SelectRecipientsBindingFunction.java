/*
 * Shared function reference that turns a View into its binding through SearchResultsBinding.bind,
 * after a null check on the view.
 */
package app.recipients;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.SearchResultsBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class SelectRecipientsBindingFunction extends FunctionReferenceBase implements ErrorMapper {
    /**
     * It holds no state, so the one INSTANCE can be reused everywhere.
     */
    public static final SelectRecipientsBindingFunction INSTANCE = new SelectRecipientsBindingFunction();

    public SelectRecipientsBindingFunction() {
        super(1, SearchResultsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSelectRecipientsBinding;", 0);
    }

    @Override // callbacks.ErrorMapper
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return SearchResultsBinding.bind(view);
    }
}
