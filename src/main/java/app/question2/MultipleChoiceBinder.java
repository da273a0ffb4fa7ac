/*
 * Function object that binds the multiple-choice fragment's root view into a RecyclerPanelBinding,
 * looking up the answers RecyclerView by ID itself instead of delegating to a bind method. The
 * root is cast to ConstraintLayout, so a layout with a different root type fails with a
 * ClassCastException.
 */
package app.question2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.RecyclerPanelBinding;

import com.engineeringacademy.android.R;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import views.ErrorReporter;

public final class MultipleChoiceBinder extends FunctionReferenceBase implements ErrorMapper {
  public static final MultipleChoiceBinder INSTANCE = new MultipleChoiceBinder();
  
  public MultipleChoiceBinder() {
    // The name and descriptor passed up describe the referenced bind function and the
    // multiple-choice fragment binding it returns.
    super(1, RecyclerPanelBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentQuestionMultipleChoiceBinding;", 0);
  }
  
  @Nullable
  public final Object invoke(@NotNull Object value) {
    View view = (View) value;
    Intrinsics.checkNotNullParameter(view, "p0");
    // A null result means the layout has no recycler_answers view, and the exception then carries
    // that view's resource name.
    RecyclerView recyclerAnswers = (RecyclerView) ErrorReporter.findRequiredView(view, R.id.recycler_answers);
    if(recyclerAnswers == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_answers)));
    } else {
      return new RecyclerPanelBinding((ConstraintLayout) view, recyclerAnswers);
    }
  }
}
