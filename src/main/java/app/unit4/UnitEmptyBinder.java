/*
 * Singleton function object that binds a view by passing it to FrameBinding.bind and returning the
 * result. The argument must be a View or the cast throws.
 */
package app.unit4;

import android.view.View;

import app.ui.binding.FrameBinding;

import qs.j_2;

public final class UnitEmptyBinder extends j_2 implements ps.b_2 {
    public static final UnitEmptyBinder INSTANCE = new UnitEmptyBinder();

    public UnitEmptyBinder() {
        super(1, FrameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitEmptyBinding;", 0);
    }

    @Override
    public final Object b(Object obj) {
        return FrameBinding.bind((View) obj);
    }
}
