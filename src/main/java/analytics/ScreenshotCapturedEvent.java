/*
 * Singleton event that adds one to the screenshot capture count.
 */
package analytics;

public final class ScreenshotCapturedEvent extends SessionEvent {

    public static final ScreenshotCapturedEvent INSTANCE = new ScreenshotCapturedEvent();
}
