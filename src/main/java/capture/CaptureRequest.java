package capture;

/** A screenshot request: its listener, activity provider, capture strategy and rects provider. */
public interface CaptureRequest {
}
