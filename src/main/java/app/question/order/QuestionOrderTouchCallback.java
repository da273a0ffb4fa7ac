/*
 * Drives drag reordering for OrderAnswersAdapter. While an item is dragged, j moves its entry
 * within adapter.answers and notifies through the adapter. When the interaction ends, a sends a
 * copy of the keys in their new order to the adapter's dragSubject, which
 * OrderAnswersAdapter.getItems exposes. Drawing is passed to the parent class for only one action
 * state.
 */
package app.question.order;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchCallback_2;
import androidx.recyclerview.widget.w1_2;

import app.kotlin.checks.Intrinsics;
import app.unit.model.AnswerOption;

import java.util.ArrayList;

import kotlin.collections.n_2;

public final class QuestionOrderTouchCallback extends ItemTouchCallback_2 {

    public final OrderAnswersAdapter adapter;

    public QuestionOrderTouchCallback(OrderAnswersAdapter adapter) {
        super(3, 0);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    // Moves the dragged answer to the position it was dragged onto.
    @Override
    public final boolean j(RecyclerView recyclerView, w1_2 viewHolder, w1_2 viewHolder2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int fromPos = viewHolder.d();
        int toPos = viewHolder2.d();
        // For answers [A, B, C, D] with fromPos 0 and toPos 2, removing gives [B, C, D] and
        // inserting at 2 gives [B, C, A, D].
        OrderAnswersAdapter adapter = this.adapter;
        // Moving the answer shifts the ones between the two positions and throws
        // IndexOutOfBoundsException if either is outside the list.
        adapter.answers.add(toPos, adapter.answers.remove(fromPos));
        adapter.a.c(fromPos, toPos);
        return true;
    }

    @Override
    public final void k(w1_2 viewHolder) {
        // Nothing happens here beyond the null check.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final boolean h() {
        return false;
    }

    // Publishes the new order of answer keys once the drag is over.
    @Override
    public final void a(RecyclerView recyclerView, w1_2 viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.a(recyclerView, viewHolder);
        OrderAnswersAdapter adapter = this.adapter;
        // A new list is built each time, so later moves never alter a key list already emitted.
        // For answers [B, C, A, D] keyed b, c, a, d, it sends [b, c, a, d].
        ArrayList arrayList = new ArrayList(n_2.n0(adapter.answers));
        ArrayList answers = adapter.answers;
        for (Object obj : answers) {
            arrayList.add(((AnswerOption) obj).getKey());
        }
        // Subscribers get one emission for every finished interaction, even when the order did not
        // change.
        adapter.dragSubject.onNext(arrayList);
    }

    // Draws the item only while it is being dragged.
    @Override
    public final void i(Canvas canvas, RecyclerView recyclerView, w1_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (actionState != 2) {
            return;
        }
        super.i(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
