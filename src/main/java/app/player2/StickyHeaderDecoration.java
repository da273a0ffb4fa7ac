/*
 * Draws one header view over the top of a RecyclerView, showing the section of the first visible
 * row. The adapter's valueAt returns a non-null item only for rows that are section headers. Each
 * header seen at the top is stored in positionToItem by adapter position, so rows between headers
 * can find their section by lookup. The header view comes from a lazily built binding and is
 * filled by the subclass's bindHeader. It is measured to the last header row's width and drawn
 * with a vertical offset, so the next section's header can push it out of view.
 */
package app.player2;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.ErrorReporter;
import lazy.LazyValue;
import app.question.likert.QuestionFunction;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public Object stickyItem;
    /**
     * Width and horizontal bounds of the last header row seen at the top; the drawn header reuses
     * them.
     */
    public int headerWidth;
    public int headerLeft;
    public int headerRight;
    /**
     * Adapter position of the last header row seen at the top, null until one has been seen.
     */
    public Integer currentPosition;
    public final IndexedValueProvider adapter;
    public final Function0 headerCreator;
    /**
     * Built on the first getValue and then reused for every draw, so the header view is created
     * once.
     */
    public final LazyValue headerBinding = new LazyValue(new QuestionFunction(15, this));
    /**
     * Keys are adapter positions kept in ascending order, which lowerEntry relies on to find the
     * previous section.
     */
    public final TreeMap positionToItem = new TreeMap();

    public StickyHeaderDecoration(IndexedValueProvider indexedValueProvider, Function0 function0) {
        Intrinsics.checkNotNullParameter(indexedValueProvider, "adapter");
        this.adapter = indexedValueProvider;
        this.headerCreator = function0;
    }

    /**
     * Receives null when no header item is known yet, for example before any header row has
     * reached the top.
     */
    public abstract void bindHeader(ViewBinding headerBinding, Object obj);

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        final View childAt = recyclerView.getChildAt(0);
        // An empty list draws nothing.
        if (childAt == null) {
            return;
        }
        final View childAt2 = recyclerView.getChildAt(1);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
        Object objValueAt = this.adapter.valueAt(childAdapterPosition);
        // A non-null value means the top row is itself a header, so its width and bounds become
        // the header's.
        if (objValueAt != null) {
            this.stickyItem = objValueAt;
            this.headerWidth = childAt.getWidth();
            this.headerLeft = childAt.getLeft();
            this.headerRight = childAt.getRight();
        }
        TreeMap treeMap = this.positionToItem;
        if (objValueAt != null) {
            this.currentPosition = Integer.valueOf(childAdapterPosition);
            treeMap.put(Integer.valueOf(childAdapterPosition), objValueAt);
        } else {
            Integer num = this.currentPosition;
            if (num != null) {
                // A top row below the last header belongs to that header's section. Otherwise the
                // list has scrolled above it, and the section is the nearest header recorded
                // before it. E.g. headers seen at 0 and 10, current 10, top row 7: lowerEntry
                // gives the item at 0.
                if (num.intValue() < childAdapterPosition) {
                    objValueAt = treeMap.get(this.currentPosition);
                } else {
                    Map.Entry entryLowerEntry = treeMap.lowerEntry(this.currentPosition);
                    objValueAt = entryLowerEntry != null ? entryLowerEntry.getValue() : null;
                }
            }
        }
        ViewBinding headerBinding = (ViewBinding) this.headerBinding.getValue();
        Integer num2 = this.currentPosition;
        if (num2 != null) {
            num2.intValue();
        }
        bindHeader(headerBinding, objValueAt);
        // Exact width (1073741824 is MeasureSpec.EXACTLY) and unspecified height (0), so the
        // header takes the row's width and its own natural height.
        getHeaderView().measure(View.MeasureSpec.makeMeasureSpec(this.headerWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Laid out at the top edge (0); the canvas offset below moves it.
        getHeaderView().layout(this.headerLeft, 0, this.headerRight, getHeaderView().getMeasuredHeight());
        getHeaderView().setPadding(getHeaderView().getPaddingLeft(), getHeaderView().getPaddingTop(), getHeaderView().getPaddingRight(), getHeaderView().getPaddingBottom());
        Object objValueAt2 = this.adapter.valueAt(recyclerView.getChildAdapterPosition(childAt2));
        // The next row matters only if it is a header of another section; otherwise no push is
        // applied.
        final View nextChild = (objValueAt2 == null || Intrinsics.areEqual(objValueAt2, objValueAt)) ? null : childAt2;
        canvas.save();
        float translation;
        if (nextChild != null) {
            int margin = ErrorReporter.dpToPx(8.0f);
            // E.g. header bottom 40 plus a margin of 24 px gives 64, and a next row with top 50
            // gives translation -14, lifting the header by 14.
            int headerBottom = getHeaderView().getBottom() + margin;
            View headerInChild = nextChild.findViewById(getHeaderView().getId());
            // If the next row contains a header view that is GONE, there is no push, and the
            // header follows the top row's top, clamped at 0.
            boolean headerHidden = headerInChild != null && headerInChild.getVisibility() == 8;
            // Push the header up when the next section's header reaches it
            translation = !headerHidden && nextChild.getTop() <= headerBottom
                    ? nextChild.getTop() - headerBottom : Math.max(childAt.getTop(), 0);
        } else {
            // No different header follows, so the header is drawn pinned at the top.
            translation = 0.0f;
        }
        canvas.translate(0.0f, translation);
        getHeaderView().draw(canvas);
        // Restoring undoes the translation, so later drawing on this canvas is not shifted.
        canvas.restore();
    }

    public final View getHeaderView() {
        View viewGetRoot = ((ViewBinding) this.headerBinding.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(viewGetRoot, "headerBinding.root");
        return viewGetRoot;
    }
}
