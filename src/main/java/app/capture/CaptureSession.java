package app.capture;

/** One capture of the screen, during which matching views are found and hidden. */
public final class CaptureSession {
}
