// Stands in for RecyclerView.Adapter under its obfuscated name: the adapter's obfuscated callbacks (b count, c id, d view type, g attached, h bind, i create, o stable ids, p restoration policy, f row changed, a.f rows removed, a.e rows inserted, a.c row moved) hand on to RecyclerView's.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class u0_2 extends RecyclerView.Adapter<w1_2> {

    public abstract int b();

    public long c(int position) {
        return RecyclerView.NO_ID;
    }

    public int d(int position) {
        return 0;
    }

    public abstract void h(w1_2 holder, int position);

    public abstract w1_2 i(RecyclerView parent, int viewType);

    /** onAttachedToRecyclerView under its obfuscated name. */
    public void g(RecyclerView recyclerView) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        g(recyclerView);
    }

    /** Rows keep their ids (c) across changes (setHasStableIds(true)). */
    public final void o() {
        setHasStableIds(true);
    }

    /** setStateRestorationPolicy under its obfuscated name. */
    public final void p(RecyclerView.Adapter.StateRestorationPolicy policy) {
        setStateRestorationPolicy(policy);
    }

    /** Redraws the row at the position (notifyItemChanged). */
    public final void f(int position) {
        notifyItemChanged(position);
    }

    /** The adapter's change notices under their obfuscated name: f, rows removed; e, rows inserted. */
    public final Notices a = new Notices();

    public final class Notices {
        public final void f(int start, int count) {
            notifyItemRangeRemoved(start, count);
        }

        /** Rows inserted (notifyItemRangeInserted). */
        public final void e(int start, int count) {
            notifyItemRangeInserted(start, count);
        }

        public final void c(int from, int to) {
            notifyItemMoved(from, to);
        }
    }

    /** Redraws every row, as the whole list changed (notifyDataSetChanged). */
    public final void e() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return b();
    }

    @Override
    public final long getItemId(int position) {
        return c(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return d(position);
    }

    @Override
    public final void onBindViewHolder(w1_2 holder, int position) {
        h(holder, position);
    }

    @Override
    public final w1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return i((RecyclerView) parent, viewType);
    }
}
