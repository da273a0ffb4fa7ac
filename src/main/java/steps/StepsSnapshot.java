package steps;

import android.content.Context;

import java.lang.ref.WeakReference;

/** A request to clear the user steps kept for the app, on disk and in memory; emitted once they are cleared. */
public final class StepsSnapshot {
    public final WeakReference<Context> contextRef;

    public StepsSnapshot(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
}
