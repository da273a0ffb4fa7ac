/*
 * Wraps the static bind of FragmentSearchResultsBinding as a one-argument function object. invoke
 * casts its argument to a View, rejects null, and returns the binding built over that view.
 */
package app.search3;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.FragmentSearchResultsBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

public final class SearchResultsBindingFunction extends FunctionReferenceBase implements ErrorMapper {
    /**
     * A single shared instance serves every caller, as the object keeps no state of its own.
     */
    public static final SearchResultsBindingFunction INSTANCE = new SearchResultsBindingFunction();

    public SearchResultsBindingFunction() {
        super(1, FragmentSearchResultsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSearchResultsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        return FragmentSearchResultsBinding.bind(view);
    }
}
