/*
 * Shared function object that turns an inflated view into a SubmitBarBinding by delegating to
 * SubmitBarBinding.bind, and it fails first if the view is null.
 */
package app.question2;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.SubmitBarBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubmitButtonBinder extends FunctionReferenceBase implements ErrorMapper {
  public static final SubmitButtonBinder INSTANCE = new SubmitButtonBinder();
  
  public SubmitButtonBinder() {
    // The reference metadata names bind and the generated submit-button fragment binding it
    // returns.
    super(1, SubmitBarBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionSubmitButtonBinding;", 0);
  }
  
  @Nullable
  public final Object invoke(@NotNull Object p0) {
    View view = (View) p0;
    Intrinsics.checkNotNullParameter(view, "p0");
    return SubmitBarBinding.bind(view);
  }
}
