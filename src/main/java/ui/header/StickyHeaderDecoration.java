/*
 * A RecyclerView decoration that paints, over the list, the section title of the unit at the top
 * edge. It looks up the top item's view state in the adapter's unitIndex and puts its name into
 * one header view, created lazily and reused on every frame. The header's width and horizontal
 * bounds come from the first child, and they are kept in fields so that they carry over to frames
 * whose top item has no state.
 */
package ui.header;

import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.course.UnitsAdapter;
import lazy.LazyValue;
import app.kotlin.checks.Intrinsics;
import app.ui.adapter.ItemViewHolderFactory;
import app.ui.binding.SectionTitleBinding;
import app.unit.UnitViewState;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final UnitsAdapter adapter;
    /**
     * The header binding is created by ItemViewHolderFactory on first getValue, then reused for
     * every draw.
     */
    public final LazyValue headerBinding$delegate;
    /**
     * Copied from the first child on frames where the top item has a view state; on other frames
     * the values from the last such frame are used.
     */
    public int headerLeft;
    public int headerRight;
    public int headerWidth;

    public StickyHeaderDecoration(UnitsAdapter unitsAdapter, ConstraintLayout constraintLayout) {
        Intrinsics.checkNotNullParameter(unitsAdapter, "adapter");
        this.adapter = unitsAdapter;
        this.headerBinding$delegate = new LazyValue(new ItemViewHolderFactory(constraintLayout, 1));
    }

    public final View getHeaderView() {
        FrameLayout frameLayout = ((SectionTitleBinding) this.headerBinding$delegate.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "headerBinding.root");
        return frameLayout;
    }

    // Draws the section title of the topmost visible item as a header over the list.
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        View childAt = recyclerView.getChildAt(0);
        View childAt2 = recyclerView.getChildAt(1);
        // The child under the top-left corner decides the title; when no child is there, nothing
        // is drawn on this frame.
        View topView = recyclerView.findChildViewUnder(0.0f, 0.0f);
        if (topView != null) {
            int position = recyclerView.getChildAdapterPosition(topView);
            UnitViewState unitViewState = (UnitViewState) this.adapter.unitIndex.get(position);
            if (unitViewState != null) {
                this.headerWidth = childAt.getWidth();
                this.headerLeft = childAt.getLeft();
                this.headerRight = childAt.getRight();
            }
            ((SectionTitleBinding) this.headerBinding$delegate.getValue()).textTitle.setText(unitViewState != null ? unitViewState.name : null);
            int paddingLeft = recyclerView.getPaddingLeft();
            int paddingRight = recyclerView.getPaddingRight();
            if (childAt != null) {
                // The header is measured at headerWidth and placed at y 0. Its horizontal padding
                // follows the RecyclerView's own padding, so the title lines up with the list
                // content.
                getHeaderView().measure(View.MeasureSpec.makeMeasureSpec(this.headerWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                getHeaderView().layout(this.headerLeft, 0, this.headerRight, getHeaderView().getMeasuredHeight());
                getHeaderView().setPadding(paddingLeft, getHeaderView().getPaddingTop(), paddingRight, getHeaderView().getPaddingBottom());
            }
            UnitViewState unitViewState2 = (UnitViewState) this.adapter.unitIndex.get(recyclerView.getChildAdapterPosition(childAt2));
            Intrinsics.areEqual(unitViewState2, unitViewState);
            if (unitViewState != null) {
                // Saving and restoring around the draw keeps any canvas changes made while drawing
                // the header from reaching later drawing.
                canvas.save();
                getHeaderView().draw(canvas);
                canvas.restore();
            }
        }
    }
}
