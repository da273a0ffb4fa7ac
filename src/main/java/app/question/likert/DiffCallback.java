package app.question.likert;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.question2.MultipleChoiceAdapter;

/**
 * The rows of a selection list before and after a new selection. Kind 1, the one callers create:
 * a multiple choice adapter, whose rows stay the same and whose checked state follows the old
 * selectedPositions and the new positions.
 */
public final class DiffCallback extends DiffUtil.Callback {
    public final Object adapter;
    public final List newPositions;
    public final int kind;

    public DiffCallback(Object adapter, List newPositions, int kind) {
        this.adapter = adapter;
        this.newPositions = newPositions;
        this.kind = kind;
    }

    @Override
    public final int getOldListSize() {
        return ((MultipleChoiceAdapter) this.adapter).items.size();
    }

    @Override
    public final int getNewListSize() {
        return ((MultipleChoiceAdapter) this.adapter).items.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldPosition == newPosition;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        return ((MultipleChoiceAdapter) this.adapter).selectedPositions.contains(oldPosition)
                == this.newPositions.contains(newPosition);
    }
}
