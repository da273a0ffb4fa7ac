package frames;

/** Told of the frames the choreographer monitor measures (the UI traces' frame timing). */
public interface FrameListener {
    void onFrame(long uptimeMicros);
}
