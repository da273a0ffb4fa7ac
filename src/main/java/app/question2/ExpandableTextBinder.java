/*
 * Shared function object that turns an inflated view into an ExpandableQuestionBinding by
 * delegating to ExpandableQuestionBinding.bind.
 */
package app.question2;

import android.view.View;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.ExpandableQuestionBinding;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExpandableTextBinder extends FunctionReferenceBase implements ErrorMapper {
  public static final ExpandableTextBinder INSTANCE = new ExpandableTextBinder();
  
  public ExpandableTextBinder() {
    // Arity 1, the owner class, the name bind and the descriptor describe the referenced function,
    // which returns the generated binding for the expandable-text question fragment.
    super(1, ExpandableQuestionBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionExpandableTextBinding;", 0);
  }
  
  @Nullable
  public final Object invoke(@NotNull Object p0) {
    View view = (View) p0;
    // A null view fails here, before bind is reached.
    Intrinsics.checkNotNullParameter(view, "p0");
    return ExpandableQuestionBinding.bind(view);
  }
}
