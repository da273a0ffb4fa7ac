package logging;

/** The app's log: a message at info, warning or debug level, with an optional tag. */
public interface Logger2 {

    void logInfo(String message, String tag);

    void logWarning(String message, String tag);

    void logDebug(String message, String tag);
}
