package capture;

/** The owner a ScreenRecorder records for (the recording use case). */
public interface RecorderCallback {
}
