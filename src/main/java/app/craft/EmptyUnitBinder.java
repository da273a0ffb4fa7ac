/*
 * Wraps FrameBinding.bind as a one-argument function object that turns a view into its binding,
 * shared through INSTANCE.
 */
package app.craft;

import android.view.View;

import app.ui.binding.FrameBinding;
import app.kotlin.checks.Intrinsics;
import ps.b_2;
import qs.j_2;

public final class EmptyUnitBinder extends j_2 implements b_2 {
    public static final EmptyUnitBinder INSTANCE = new EmptyUnitBinder();

    public EmptyUnitBinder() {
        // The super arguments record arity 1 and the name and signature of the method being
        // wrapped.
        super(1, FrameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitEmptyBinding;", 0);
    }

    @Override
    public final Object b(final Object o) {
        final View view = (View)o;
        Intrinsics.o(view, "p0");
        return FrameBinding.bind(view);
    }
}
