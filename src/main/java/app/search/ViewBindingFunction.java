/*
 * Shared single-argument function that turns a View into a FragmentSearchResultsBinding by calling
 * bind. The super call is given the owner class, the method name bind and its JVM signature.
 */
package app.search;

import android.view.View;

import app.ui.binding.FragmentSearchResultsBinding;

public final class ViewBindingFunction extends qs.j_2 implements ps.b_2 {

    public static final ViewBindingFunction INSTANCE = new ViewBindingFunction();

    public ViewBindingFunction() {
        super(1, FragmentSearchResultsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSearchResultsBinding;", 0);
    }

    @Override
    public final Object b(Object object) {
        View p0 = (View) object;
        kr.c_2.o(p0, "p0");
        return FragmentSearchResultsBinding.bind(p0);
    }

}
