// Stands in for a logging library's tree (one log destination, writing to the platform log) under an invented name.
package logtree;

import android.util.Log;

public class LogTree {
    /** The tag of the next log call made on this thread. */
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public void info(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    public void warn(String message, Object... args) {
        log(Log.WARN, message, args);
    }

    public void error(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    /** The error-level log of a throwable (its stack trace), under the obfuscated name the code calls. */
    public void f(Throwable t) {
        log(Log.ERROR, Log.getStackTraceString(t), new Object[0]);
    }

    public void debug(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    protected void log(int priority, String message, Object[] args) {
        Log.println(priority, explicitTag.get(), args.length == 0 ? message : String.format(message, args));
    }
}
