/*
 * Holds the row for one ordered answer: its binding, whose constraint layout becomes the item
 * view, and the subject for drag events that the adapter gives to every row it creates.
 */
package app.question.order;

import androidx.recyclerview.widget.w1_2;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.OverlayBinding;

import subjects.AnswerSubject;

public final class OrderAnswerViewHolder extends w1_2 {

    public final OverlayBinding binding;
    public final AnswerSubject viewDragSubject;

    public static final int DEFAULT_FLAGS = 0;

    public OrderAnswerViewHolder(OverlayBinding binding, AnswerSubject viewDragSubject) {
        super(binding.toConstraintLayout());
        Intrinsics.checkNotNullParameter(viewDragSubject, "viewDragSubject");
        this.binding = binding;
        this.viewDragSubject = viewDragSubject;
    }
}
