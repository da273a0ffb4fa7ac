/*
 * Lists the answer options of a multiple-choice question and draws each row's check mark from a
 * list of selected positions. update replaces the options and redraws every row, while
 * updateSelection diffs the old and new selection so that only the changed rows rebind. Each row's
 * click goes to an AnswerClickAction built with this adapter and the row position.
 * selectionChanges exposes selectionSubject through hide(), so subscribers can read emissions but
 * cannot push values into it.
 */
package app.question2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.WeakFragmentRecyclerAdapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy;
import androidx.recyclerview.widget.w1_2;

import app.kotlin.checks.Intrinsics;
import app.player.AnswerClickAction;
import app.question.likert.DiffCallback;
import app.ui.binding.OverlayBinding;
import app.unit.model.AnswerOption;

import com.engineeringacademy.android.R;

import util.ViewUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import subjects.AnswerSubject;

import views.ErrorReporter;

public final class MultipleChoiceAdapter extends WeakFragmentRecyclerAdapter {
  /**
   * True picks square icons for rows, false picks circle icons.
   */
  public final boolean multipleChoice;
  public final ArrayList items;
  /**
   * Adapter positions of checked rows; binding tests membership with contains, so the order and
   * any duplicates do not change what is drawn.
   */
  public final ArrayList selectedPositions;
  public final AnswerSubject selectionSubject;
  @NotNull
  public final Observable<List<Integer>> selectionChanges;
  
  public MultipleChoiceAdapter(@NotNull MultipleChoiceQuestionFragment fragment, boolean multipleChoice) {
    super(fragment);
    
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    this.multipleChoice = multipleChoice;
    // PREVENT_WHEN_EMPTY holds back restoring saved scroll state until the adapter has items, so
    // state saved earlier is not applied to a list that is still empty.
    this.setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    this.items = new ArrayList();
    this.selectedPositions = new ArrayList();
    this.selectionSubject = new AnswerSubject();
    this.selectionChanges = this.selectionSubject.hide();
  }
  
  /**
   * The row count is the number of options and does not depend on the selection.
   */
  public int b() {
    return this.items.size();
  }
  
  @NotNull
  public w1_2 i(@NotNull RecyclerView parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_multiple_choice_answer, parent, false);
    
    // missingId tracks which view is being looked up, so the exception below names the first view
    // that was not found.
    int missingId = R.id.image_check_box;
    ImageView imageCheckBox = (ImageView) ErrorReporter.findRequiredView(view, missingId);
    if(imageCheckBox != null) {
      missingId = R.id.text_answer;
      TextView textAnswer = (TextView) ErrorReporter.findRequiredView(view, missingId);
      if(textAnswer != null) {
        FrameLayout root = (FrameLayout) view;
        // The check-box image and the answer text are kept in OverlayBinding's progressBar and
        // overlayText fields, which h reads back by casting.
        OverlayBinding binding = new OverlayBinding(3, imageCheckBox, textAnswer, root);
        return new AnswerViewHolder(this, binding);
      }
    }
    
    // Reached only when one of the two child views is absent from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }
  
  public void h(@NotNull w1_2 holder, int position) {
    AnswerViewHolder h = (AnswerViewHolder) holder;
    AnswerOption item = (AnswerOption) items.get(position);
    Intrinsics.checkNotNullParameter(item, "item");
    OverlayBinding binding = h.binding;
    ((TextView) binding.overlayText).setText(item.getValue());
    // Icon choice: multi-select rows show a checked or default square, and single-select rows a
    // checked or default circle, depending on whether this position is in selectedPositions.
    MultipleChoiceAdapter adapter = h.adapter;
    ((ImageView) binding.progressBar).setImageResource(adapter.multipleChoice?(adapter.selectedPositions.contains(position) ? R.drawable.ic_question_square_checked : R.drawable.ic_question_square_default):(adapter.selectedPositions.contains(position) ? R.drawable.ic_question_circle_checked : R.drawable.ic_question_circle_default));
  
    // The click listener captures this bind-time position, so it stays correct only while rows are
    // rebound after list changes, as update does with notifyDataSetChanged.
    binding.toFrameLayout().setOnClickListener(new AnswerClickAction(adapter, position, 2));
  }
  
  /** Shows the given answer options in place of the current ones. */
  public final void update(@NotNull List options) {
    // Clearing and refilling keeps the same list instance, and the full refresh redraws every row
    // without diffing.
    items.clear();
    items.addAll((Collection) options);
    notifyDataSetChanged();
  }
  
  public void updateSelection(@NotNull List positions) {
    // The diff is taken while selectedPositions still holds the old selection, with the new list
    // passed in separately. The old list is replaced only afterwards, and dispatching then rebinds
    // the rows that the diff reports.
    DiffUtil.DiffResult diffResult = ViewUtils.calculateDiff(new DiffCallback(this, positions, 1));
    selectedPositions.clear();
    selectedPositions.addAll((Collection) positions);
    diffResult.dispatchUpdatesTo(this);
  }
}
