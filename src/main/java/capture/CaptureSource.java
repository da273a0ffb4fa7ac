package capture;

import emitters.ResultEmitter;

/** Takes a screenshot and tells the receiver the bitmap or the failure. */
public interface CaptureSource {
    void captureScreen(ResultEmitter receiver);
}
