package capture;

/** A screenshot request: its listener, activity provider, capture strategy and rects provider (app.runtime.MultiTaskHandler as CaptureControllerFactory builds it). */
public interface CaptureRequest {
}
