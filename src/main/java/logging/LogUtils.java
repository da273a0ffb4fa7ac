package logging;

/** Warnings through a Logger2, without a tag. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void warn(Logger2 log, String message) {
        log.logWarning(message, null);
    }
}
