// Stands in for ItemTouchHelper.SimpleCallback under the obfuscated names its subclass overrides and calls (j move, k swiped,
// g long-press drag enabled, h swipe enabled, a clear view, i draw child), each handing on to ItemTouchHelper's.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

/**
 * Unlike ItemTouchHelper.SimpleCallback, whose callbacks accept any RecyclerView.ViewHolder, this
 * stub's final overrides cast each holder to w1_2, so another holder type throws
 * ClassCastException; subclasses override the lettered methods instead.
 */
public abstract class ItemTouchCallback_2 extends ItemTouchHelper.SimpleCallback {

    public ItemTouchCallback_2(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    public abstract boolean j(RecyclerView recyclerView, w1_2 viewHolder, w1_2 target);

    public abstract void k(w1_2 viewHolder);

    public boolean g() {
        return super.isLongPressDragEnabled();
    }

    public boolean h() {
        return super.isItemViewSwipeEnabled();
    }

    public void a(RecyclerView recyclerView, w1_2 viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    public void i(Canvas canvas, RecyclerView recyclerView, w1_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return j(recyclerView, (w1_2) viewHolder, (w1_2) target);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        k((w1_2) viewHolder);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return g();
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return h();
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        a(recyclerView, (w1_2) viewHolder);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        i(canvas, recyclerView, (w1_2) viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
