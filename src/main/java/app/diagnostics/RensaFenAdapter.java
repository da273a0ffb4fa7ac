/*
 * Backs a RecyclerView of repro steps: items holds ReproStep objects, onCreateViewHolder inflates
 * one row per holder and gives each the same RensaFenListener, and onBindViewHolder copies a
 * step's number, title and screenshot into the row. Each bound holder keeps its step and formatted
 * title, which its own click handling later reads to open a preview or delete the step.
 */
package app.diagnostics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;
import com.instabug.library.InstabugCustomTextPlaceHolder;

import java.util.ArrayList;

import bugreport.steps.ReproStep;

import views.ErrorReporter;

public final class RensaFenAdapter extends RecyclerView.Adapter {
    /**
     * Untyped list; onBindViewHolder casts each element to ReproStep, so any other element fails
     * when its row is bound.
     */
    public final ArrayList items;
    public final RensaFenListener listener;

    public RensaFenAdapter(RensaFenListener listener) {
        this.items = new ArrayList();
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The position itself is the id, so an id follows the slot rather than the step.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReproStepViewHolder vh = (ReproStepViewHolder) holder;

        ReproStep reproStep = (ReproStep) this.items.get(position);
        vh.reproStep = reproStep;

        // The localized numbering text and the step number are joined with nothing between them,
        // so with number 3 the title is that text followed directly by 3. The result stays on the
        // holder for the preview title and the delete description.
        vh.formattedTitle = String.format(
                "%s%s",
                new Object[]{
                        ErrorReporter.getText(
                                vh.itemView.getContext(),
                                InstabugCustomTextPlaceHolder.Key.REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE,
                                R.string.IBGRensaFenListItemName
                        ),
                        reproStep.number
                }
        );

        String subTitle = reproStep.title != null ? reproStep.title : "";
        TextView titleView = vh.titleView;
        // Each view may be null if the layout lacks its id, which is why every one is checked
        // before use.
        if (titleView != null) titleView.setText(vh.formattedTitle);
        TextView subTitleView = vh.subTitleView;
        if (subTitleView != null) subTitleView.setText(subTitle);

        ImageView imageView = vh.screenshotView;
        if (imageView != null) imageView.setImageBitmap(reproStep.screenshot);

        View itemView = vh.itemView;
        // The row and the delete button both send clicks to the holder, whose onClick tells them
        // apart by the view passed in.
        itemView.setOnClickListener(vh);

        ImageView deleteButton = vh.deleteButton;
        if (deleteButton != null) {
            String deleteContentDescription = deleteButton.getContext().getString(R.string.ibg_bug_visited_screen_delete_btn_content_description, vh.formattedTitle, subTitle);
            deleteButton.setContentDescription(deleteContentDescription);
            deleteButton.setOnClickListener(vh);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ibg_bug_repro_steps_item, parent, false);
        return new ReproStepViewHolder(v, this.listener);
    }
}
