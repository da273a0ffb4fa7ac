package capturecallbacks;

/** Told that the user took a screenshot of the app (screenshot detection); the invocation manager is one. */
public interface CaptureCallback {
}
