/*
 * A one-argument Kotlin function object that turns a View into its FragmentSearchResultsBinding by
 * calling bind, shared through the single INSTANCE. The superclass receives the arity 1, the owner
 * class, the method name and that bind method's JVM descriptor.
 */
package search;

import android.view.View;

import app.ui.binding.FragmentSearchResultsBinding;

import qs.j_2;

public final class SearchResultsBinder extends j_2 implements ps.b_2 {
    public static final SearchResultsBinder INSTANCE = new SearchResultsBinder();

    public SearchResultsBinder() {
        super(1, FragmentSearchResultsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSearchResultsBinding;", 0);
    }

    @Override
    public final Object b(Object obj) {
        View view = (View) obj;
        kr.c_2.o(view, "p0");
        return FragmentSearchResultsBinding.bind(view);
    }
}
