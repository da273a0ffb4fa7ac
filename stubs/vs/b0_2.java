// Stands in for koin-android's androidContext() under an obfuscated name; hands on to it.
package vs;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class b0_2 {
    private b0_2() {
    }

    public static Context d(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }

    // The same obfuscated file class also holds the SDK's Kotlin logging helpers; they hand on to InstabugLog.
    public static void x(String tag, String message, Throwable error) {
        logging.InstabugLog.logError(tag, message, error);
    }

    public static void w0(String tag, String message) {
        logging.InstabugLog.logVerbose(tag, message);
    }

    public static void y0(String tag, String message) {
        logging.InstabugLog.logWarning(tag, message);
    }
}
