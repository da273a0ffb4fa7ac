/*
 * Shared function object that binds the empty-unit fragment's root view into a FrameBinding by
 * delegating to FrameBinding.bind.
 */
package app.rx.init;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.FrameBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnitEmptyBinder extends FunctionReferenceBase implements ErrorMapper {
  public static final UnitEmptyBinder INSTANCE = new UnitEmptyBinder();
  
  public UnitEmptyBinder() {
    super(1, FrameBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentUnitEmptyBinding;", 0);
  }
  
  @Nullable
  public final Object invoke(@NotNull Object p0) {
    View view = (View) p0;
    // A null view fails here, reported under the parameter name p0, before bind runs.
    Intrinsics.checkNotNullParameter(view, "p0");
    return FrameBinding.bind(view);
  }
}
