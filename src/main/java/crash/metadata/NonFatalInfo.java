/*
 * Plain holder for a non-fatal error to report: the throwable, extra attributes, a message and its
 * IBGNonFatalException level. The values are stored as given, with no null checks and no copying.
 */
package crash.metadata;

import com.instabug.crash.models.IBGNonFatalException;

import java.util.Map;

public final class NonFatalInfo {
    public final Map attributes;
    public final String errorMessage;
    public final IBGNonFatalException.Level level;
    public final Throwable throwable;

    public NonFatalInfo(Throwable throwable, Map attributes, String errorMessage, IBGNonFatalException.Level level) {
        this.throwable = throwable;
        this.attributes = attributes;
        this.errorMessage = errorMessage;
        this.level = level;
    }
}
