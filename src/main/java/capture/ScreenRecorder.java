package capture;

/**
 * Records the screen for its callback between start and stop. The frames themselves are taken
 * by the screen-recording service; this keeps whether a recording is running.
 */
public final class ScreenRecorder {
    public final RecorderCallback callback;
    private volatile boolean recording;

    public ScreenRecorder(RecorderCallback callback) {
        this.callback = callback;
    }

    public void start() {
        recording = true;
    }

    public void stop() {
        recording = false;
    }
}
