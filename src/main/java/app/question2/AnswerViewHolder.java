/*
 * Row holder for one answer option, keeping its OverlayBinding and the adapter that created it, so
 * binding can read that adapter's selection mode and selected positions.
 */
package app.question2;

import androidx.recyclerview.widget.w1_2;

import app.ui.binding.OverlayBinding;

import org.jetbrains.annotations.NotNull;

public final class AnswerViewHolder extends w1_2 {
  public final OverlayBinding binding;
  public static final int DEFAULT_VIEW_TYPE = 0;
  public final MultipleChoiceAdapter adapter;
  
  public AnswerViewHolder(@NotNull MultipleChoiceAdapter adapter, @NotNull OverlayBinding binding) {
    super(binding.toFrameLayout());
    
    this.adapter = adapter;
    this.binding = binding;
  }
}
