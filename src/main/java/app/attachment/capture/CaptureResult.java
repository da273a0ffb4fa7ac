/*
 * Common base for capture outcomes, exposing only whether the capture succeeded.
 */
package app.attachment.capture;

public abstract class CaptureResult {

    public abstract boolean isSuccess();
}
