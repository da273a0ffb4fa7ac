/*
 * An unchecked exception with a fixed message saying repro screenshots are unavailable.
 */
package app.jobs;

public final class ScreenshotsDisabledException extends RuntimeException {

    public ScreenshotsDisabledException() {
        super("Repro screenshots capturing is disabled for all report types or feature not available");
    }
}
