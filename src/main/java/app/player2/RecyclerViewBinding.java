package app.player2;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DrawableUtils;

import kotlin.jvm.functions.Function0;

/**
 * Pairs a RecyclerView with a callback. Both are set only in the constructor. Queued on the list's item
 * animator, it tries the callback again once the animations have finished.
 */
public final class RecyclerViewBinding implements RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    public final Function0 callback;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(RecyclerView recyclerView, Function0 function0) {
        this.recyclerView = recyclerView;
        this.callback = function0;
    }

    @Override
    public void onAnimationsFinished() {
        DrawableUtils.runAfterAnimations(recyclerView, callback);
    }
}
