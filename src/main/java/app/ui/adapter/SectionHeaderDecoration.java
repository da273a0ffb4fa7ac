/*
 * Draws a sticky section header over a RecyclerView backed by an InfiniteAdapter. On each draw
 * pass it looks up the adapter items behind the first two attached children. A SECTION row at the
 * top updates the stored header geometry, and the header text becomes the upper-cased first letter
 * of the top item's user name. The header is a separate DomainUsersSectionBinding that is
 * measured, laid out and drawn by hand. When the second child is also a SECTION row and comes
 * close enough, the header is shifted up so the incoming section pushes it off.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.checks.Intrinsics;

import app.ui.binding.DomainUsersSectionBinding;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapterItem;
import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapterItemType;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;

import lazy.LazyValue;

import java.util.Locale;

import kotlin.collections.q_2;

public final class SectionHeaderDecoration extends RecyclerView.ItemDecoration {
    public final InfiniteAdapter adapter;
    public final LazyValue headerLazy;
    /**
     * headerLeft, headerRight and headerWidth keep the geometry of the last SECTION row seen at
     * the top. They stay 0 until such a row has been at the top, and they keep their last values
     * while other rows are at the top.
     */
    public int headerLeft;
    public int headerRight;
    public int headerWidth;

    public SectionHeaderDecoration(InfiniteAdapter adapter, RecyclerView rv) {
        Intrinsics.o(adapter, "adapter");
        this.adapter = adapter;
        // Kind 0 makes the factory inflate the header binding; the RecyclerView supplies the
        // context for that inflation.
        this.headerLazy = new LazyValue(new ItemViewHolderFactory(rv, 0));
    }

    public final View getHeaderView() {
        ConstraintLayout constraintLayout = ((DomainUsersSectionBinding) this.headerLazy.getValue()).root;
        Intrinsics.n(constraintLayout, "headerBinding.root");
        return constraintLayout;
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View view;
        Intrinsics.o(canvas, "canvas");
        Intrinsics.o(parent, "parent");
        Intrinsics.o(state, "state");
        // Index 0 and index 1 are the first two attached children; getChildAt returns null for an
        // index past the last child.
        View firstChild = parent.getChildAt(0);
        View secondChild = parent.getChildAt(1);
        InfiniteAdapterItem item = (InfiniteAdapterItem) q_2.G0(parent.getChildAdapterPosition(firstChild), this.adapter.items);
        InfiniteAdapterItemType itemType = item != null ? item.type : null;
        InfiniteAdapterItemType type = InfiniteAdapterItemType.SECTION;
        // Only a SECTION row at the top updates the stored width and edges; a non-section row
        // leaves the previous values in place.
        if (itemType == type) {
            this.headerWidth = firstChild.getWidth();
            this.headerLeft = firstChild.getLeft();
            this.headerRight = firstChild.getRight();
        }
        Object obj = item != null ? item.value : null;
        DomainUserJson domainUserJson = obj instanceof DomainUserJson ? (DomainUserJson) obj : null;
        String userName = domainUserJson != null ? domainUserJson.getName() : null;
        // Stays empty when the top item is not a DomainUserJson, or when its name is null or
        // empty.
        String initial = "";
        if (userName != null && !userName.isEmpty()) {
            String firstLetter = userName.substring(0, 1);
            Intrinsics.n(firstLetter, "substring(...)");
            // Locale.ROOT keeps the upper-casing independent of the device language; for example,
            // "delta" becomes "D".
            initial = firstLetter.toUpperCase(Locale.ROOT);
            Intrinsics.n(initial, "toUpperCase(...)");
        }
        ((DomainUsersSectionBinding) this.headerLazy.getValue()).sectionTitleText.setText(initial);
        View dividerBottom = ((DomainUsersSectionBinding) this.headerLazy.getValue()).dividerBottom;
        Intrinsics.n(dividerBottom, "headerBinding.dividerBottom");
        // 8 is View.GONE, so the floating copy never shows its bottom divider.
        dividerBottom.setVisibility(8);
        int paddingLeft = parent.getPaddingLeft();
        int paddingRight = parent.getPaddingRight();
        if (firstChild != null) {
            // The width spec is exact at the stored headerWidth. A height spec of size 0 with mode
            // 0 is UNSPECIFIED, so the header takes its natural height.
            getHeaderView().measure(View.MeasureSpec.makeMeasureSpec(this.headerWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, 0));
            // Laid out at top 0 with the stored left and right edges; its vertical placement comes
            // only from the canvas translation below.
            getHeaderView().layout(this.headerLeft, 0, this.headerRight, getHeaderView().getMeasuredHeight());
            // The list's left and right padding is copied onto the header, so its content is inset
            // like the rows.
            getHeaderView().setPadding(paddingLeft, getHeaderView().getPaddingTop(), paddingRight, getHeaderView().getPaddingBottom());
        }
        // Only a SECTION row in second place can push the header; any other row leaves the offset
        // at 0.
        InfiniteAdapterItem nextItem = (InfiniteAdapterItem) q_2.G0(parent.getChildAdapterPosition(secondChild), this.adapter.items);
        if ((nextItem != null ? nextItem.type : null) == type) {
            view = secondChild;
        } else {
            view = null;
        }
        // The save here and the matching restore keep the translation from leaking into any later
        // drawing on the same canvas.
        canvas.save();
        float f = 0.0f;
        if (view != null) {
            Context context = ((DomainUsersSectionBinding) this.headerLazy.getValue()).root.getContext();
            Intrinsics.n(context, "headerBinding.root.context");
            Resources resources = context.getResources();
            Intrinsics.n(resources, "context.resources");
            // Unit 1 is COMPLEX_UNIT_DIP, so this is 8dp in pixels, which is 16 at density 2.
            int spacing = (int) TypedValue.applyDimension(1, 8, resources.getDisplayMetrics());
            // bottom is the header's bottom plus that gap; with a 48px header and a 16px gap it is
            // 64.
            int bottom = getHeaderView().getBottom() + spacing;
            View nestedHeader = view.findViewById(getHeaderView().getId());
            // The next row's own header view is found by the same id. If that view is GONE, the
            // row cannot push, and the header follows the first child's top instead.
            boolean nestedHeaderGone = nestedHeader != null && nestedHeader.getVisibility() == 8;
            // Continuing the example: a next section at top 100 is past 64, so f is the first
            // child's top clamped to at least 0. At top 40, f is 40 - 64 = -24, and the header is
            // drawn 24px higher.
            if (nestedHeaderGone || view.getTop() > bottom) {
                f = Math.max(firstChild != null ? firstChild.getTop() : 0, 0);
            } else {
                // the next section pushes the sticky header up
                f = view.getTop() - bottom;
            }
        }
        // f is 0 when no SECTION row is in second place, so the header then sits at the top of the
        // list.
        canvas.translate(0.0f, f);
        getHeaderView().draw(canvas);
        canvas.restore();
    }
}
