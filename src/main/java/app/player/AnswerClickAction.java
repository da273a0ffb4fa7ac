package app.player;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.question2.MultipleChoiceAdapter;

/**
 * A click on an answer row. Kind 2, the one callers create: a multiple choice row. With
 * multipleChoice the row's position is added to or taken from the selection; otherwise it becomes
 * the only selected position. The new selection goes out through the adapter's selectionSubject;
 * the adapter shows it when it comes back through updateSelection.
 */
public final class AnswerClickAction implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public AnswerClickAction(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MultipleChoiceAdapter adapter = (MultipleChoiceAdapter) this.target;
        List<Integer> selection = new ArrayList<>();
        if (adapter.multipleChoice) {
            selection.addAll(adapter.selectedPositions);
            if (!selection.remove((Integer) this.position)) {
                selection.add(this.position);
            }
        } else {
            selection.add(this.position);
        }
        adapter.selectionSubject.onNext(selection);
    }
}
