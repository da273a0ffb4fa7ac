package recording;

/** Told when the transfer it watches fails. */
public interface RecordingController {
    void onFailure();
}
