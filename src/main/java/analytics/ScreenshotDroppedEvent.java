/*
 * Singleton event that adds one to the screenshot drop count.
 */
package analytics;

public final class ScreenshotDroppedEvent extends SessionEvent {

    public static final ScreenshotDroppedEvent INSTANCE = new ScreenshotDroppedEvent();
}
