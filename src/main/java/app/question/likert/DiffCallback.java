package app.question.likert;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.question2.MultipleChoiceAdapter;

/**
 * The rows of a selection list before and after a new selection. Kind 1: a multiple choice
 * adapter, whose rows stay the same and whose checked state follows the old selectedPositions and
 * the new positions. Kind 0: a Likert adapter, whose rows stay the same and whose picked option
 * follows its old answerSelection and the new answers (a row past the new answers keeps its pick).
 */
public final class DiffCallback extends DiffUtil.Callback {
    public final Object adapter;
    public final List newPositions;
    public final Integer[] newAnswers;
    public final int kind;

    public DiffCallback(Object adapter, List newPositions, int kind) {
        this.adapter = adapter;
        this.newPositions = newPositions;
        this.newAnswers = null;
        this.kind = kind;
    }

    public DiffCallback(Object adapter, Integer[] newAnswers, int kind) {
        this.adapter = adapter;
        this.newPositions = null;
        this.newAnswers = newAnswers;
        this.kind = kind;
    }

    private Integer oldAnswer(int row) {
        Integer[] answers = ((LikertAnswerAdapter) this.adapter).getAnswerSelection();
        return answers != null && row < answers.length ? answers[row] : null;
    }

    @Override
    public final int getOldListSize() {
        if (this.kind == 0) {
            return ((LikertAnswerAdapter) this.adapter).getItemCount();
        }
        return ((MultipleChoiceAdapter) this.adapter).items.size();
    }

    @Override
    public final int getNewListSize() {
        if (this.kind == 0) {
            return ((LikertAnswerAdapter) this.adapter).getItemCount();
        }
        return ((MultipleChoiceAdapter) this.adapter).items.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldPosition == newPosition;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        if (this.kind == 0) {
            Integer newAnswer = newPosition < this.newAnswers.length ? this.newAnswers[newPosition] : oldAnswer(newPosition);
            return java.util.Objects.equals(oldAnswer(oldPosition), newAnswer);
        }
        return ((MultipleChoiceAdapter) this.adapter).selectedPositions.contains(oldPosition)
                == this.newPositions.contains(newPosition);
    }
}
