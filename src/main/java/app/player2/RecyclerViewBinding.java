package app.player2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Pairs a RecyclerView with a callback. Both are set only in the constructor.
 */
public final class RecyclerViewBinding {
    public final Function0 callback;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(RecyclerView recyclerView, Function0 function0) {
        this.recyclerView = recyclerView;
        this.callback = function0;
    }
}
