/*
 * Carries APM sync errors whose message is shaped by an integer type code. Most codes check the
 * message for null and return it as is, some add a prefix or suffix, and any unlisted code gets
 * the generic APM prefix. Other constructors take no message, wrap an IllegalAccessException, or
 * attach another exception as the cause.
 */
package app.apm;

import app.kotlin.checks.Intrinsics;
import strings.StringUtils;

public final class ApmSyncException extends Exception {

    /**
     * Maps the type code to the final text. Code 1 adds the non-fatal prefix, 6 and 7 append "
     * Doesn't exist.", and 5, 12 and 14 return the text unchanged. For example, type 6 with
     * "a.txt" gives "a.txt Doesn't exist.".
     */
    private static String messageFor(String message, int type) {
        switch (type) {
            case 1:
                return StringUtils.concat("NonFatal sync request error - ", message);
            case 12:
                Intrinsics.checkNotNullParameter(message, "msg");
                return message;
            case 14:
                Intrinsics.checkNotNullParameter(message, "msg");
                return message;
            case 5:
                Intrinsics.checkNotNullParameter(message, "message");
                return message;
            case 6:
                Intrinsics.checkNotNullParameter(message, "fileName");
                return message + " Doesn't exist.";
            case 7:
                Intrinsics.checkNotNullParameter(message, "directoryName");
                return message + " Doesn't exist.";
            default:
                return StringUtils.concat("APM sync request error - ", message);
        }
    }

    /** Without a message: MultiFunction's cookie request throws it once its retries are used up. */
    public ApmSyncException() {
        super();
    }

    public ApmSyncException(IllegalAccessException exception, int type) {
        // Type 11 uses the fixed message about inaccessible property delegates. Any other type
        // uses the cause's toString, or null when the cause is null. The cause is kept in both
        // cases.
        super(type != 11 ? (exception == null ? null : exception.toString()) : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", exception);
    }

    public ApmSyncException(String message, int type) {
        super(messageFor(message, type));
    }

    /**
     * Lets the null check run inside the super call, which must be the constructor's first
     * statement.
     */
    private static String checkMessage(String s) {
        Intrinsics.checkNotNullParameter(s, "msg");
        return s;
    }

    public ApmSyncException(String s, Exception exception) {
        super(checkMessage(s), exception);
    }
}
