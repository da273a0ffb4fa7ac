/*
 * Shows the question's answer options as a reorderable list and carries two event subjects. The
 * answers list is filled from outside: OrderDragStarter replaces its contents, and
 * QuestionOrderTouchCallback reorders it in place during drags. Both the row count and row binding
 * read that list. The touch callback pushes the resulting key order onto dragSubject, which
 * getItems exposes, while viewDragSubject is handed to every row holder created.
 */
package app.question.order;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import adapter.WeakFragmentRecyclerAdapter;

import app.coursedetails.TouchActionListener;
import app.kotlin.checks.Intrinsics;
import app.ui.binding.OverlayBinding;
import app.unit.model.AnswerOption;

import com.engineeringacademy.android.R;

import subjects.AnswerSubject;

import views.ErrorReporter;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;

import kotlin.collections.q_2;

public final class OrderAnswersAdapter extends WeakFragmentRecyclerAdapter {

    public final AnswerSubject dragSubject;
    public final Observable dragEvents;
    /**
     * Created here and passed to each holder built in i; this class never emits on it itself.
     */
    public final AnswerSubject viewDragSubject;
    public final Observable viewDragEvents;
    /**
     * The field is final, so callers change the list's contents rather than the reference. The
     * touch callback and the row count therefore always read the same list.
     */
    public final ArrayList answers;

    /** The answer keys in their new order after each drag, as the order page reads them. */
    public final Observable getItems() {
        return dragEvents;
    }

    public OrderAnswersAdapter(QuestionOrderFragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.p(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        AnswerSubject dragSubject = new AnswerSubject();
        this.dragSubject = dragSubject;
        this.dragEvents = dragSubject.toObservable();

        AnswerSubject viewDragSubject = new AnswerSubject();
        this.viewDragSubject = viewDragSubject;
        this.viewDragEvents = viewDragSubject.toObservable();

        this.answers = new ArrayList();
    }

    @Override
    public final int b() {
        return this.answers.size();
    }

    @Override
    public final void h(w1_2 holder, int position) {
        OrderAnswerViewHolder holder2 = (OrderAnswerViewHolder) holder;

        // A row whose answer lookup gives null is left showing whatever it showed before.
        AnswerOption answer = (AnswerOption) q_2.G0(position, this.answers);
        if (answer == null) {
            return;
        }

        OverlayBinding binding = holder2.binding;
        ((AppCompatTextView) binding.overlayText).setText(answer.getValue());
        // A fresh listener is set on each bind, replacing the one installed for the answer this
        // recycled row showed earlier.
        binding.toConstraintLayout().setOnTouchListener(new TouchActionListener(1, holder2));
    }

    @Override
    public final w1_2 i(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing false leaves attaching the row to the RecyclerView itself.
        View view = inflater.inflate(R.layout.item_order_question_answer, parent, false);

        // viewId tracks the lookup in progress, so the exception below names the first missing
        // child. It names image_view_handle if the handle is absent, and text_view if only the
        // text view is missing.
        int viewId = R.id.image_view_handle;
        AppCompatImageView handleView = (AppCompatImageView) ErrorReporter.findChildViewById(view, R.id.image_view_handle);
        if (handleView != null) {
            viewId = R.id.text_view;
            AppCompatTextView textView = (AppCompatTextView) ErrorReporter.findChildViewById(view, R.id.text_view);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                OverlayBinding binding = new OverlayBinding(1, handleView, textView, constraintLayout);
                AnswerSubject subject = this.viewDragSubject;
                return new OrderAnswerViewHolder(binding, subject);
            }
        }

        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
