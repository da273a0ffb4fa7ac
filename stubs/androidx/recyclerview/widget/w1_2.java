// Stands in for RecyclerView.ViewHolder under its obfuscated name: a is the item view, c() and d() its positions in the adapter.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class w1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public w1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int c() {
        return getBindingAdapterPosition();
    }

    public final int d() {
        return getAdapterPosition();
    }
}
