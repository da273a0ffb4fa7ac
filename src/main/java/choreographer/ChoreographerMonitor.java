package choreographer;

import android.view.Choreographer;

import frames.FrameListener;

/**
 * The UI traces' frame watch: holds the calling thread's Choreographer (so it is made on the main thread), the
 * listener told of the frames, and the small-drop threshold in microseconds (UI_TRACE_SMALL_DROP_THRESHOLD).
 */
public final class ChoreographerMonitor {
    public final FrameListener listener;
    public final float smallDropThreshold;
    public final Choreographer choreographer;

    public ChoreographerMonitor(FrameListener listener, float smallDropThreshold) {
        this.listener = listener;
        this.smallDropThreshold = smallDropThreshold;
        this.choreographer = Choreographer.getInstance();
    }
}
