/*
 * Holds the path pattern ScreenshotObserver uses to spot screenshot directories.
 */
package app.gesture;

import java.util.regex.Pattern;

public abstract class ScreenshotPatterns {
    public static final Pattern screenshotPathPattern = Pattern.compile("screenshot(s?| |$)\\/");
}
