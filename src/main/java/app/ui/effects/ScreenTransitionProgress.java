package app.ui.effects;

import androidx.recyclerview.widget.RecyclerView;

/** Brings a message just sent into view: the list shows its top row, where the newest message stands. */
public final class ScreenTransitionProgress {
    private ScreenTransitionProgress() {
    }

    public static void highlight(RecyclerView list) {
        list.scrollToPosition(0);
    }
}
