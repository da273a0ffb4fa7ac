package listeners;

import android.view.View;

import com.ixnolor.android.core.application.util.view.infinite_list.InfiniteAdapter;

/** A click listener whose job is picked by kind: 28, the list's try-again row, loads the next page again. */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SimpleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                InfiniteAdapter.tryAgain((InfiniteAdapter) target);
                return;
        }
    }
}
