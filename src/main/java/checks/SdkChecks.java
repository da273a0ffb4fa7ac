/*
 * Guards and log lines for SDK API calls: the ensure methods throw when the SDK is not built or is
 * disabled, and the log methods write the matching message, tagged IBG-Core, with the API's name
 * in braces.
 */
package checks;

import android.util.Log;

import app.velnetra.SdkDisabledException;
import app.velnetra.SdkNotBuiltException;

/** Checks made before an SDK API call runs, and the logs of a call that did not. */
public final class SdkChecks {
    public static void ensureSdkBuilt() {
        if (!com.instabug.library.h_2.f()) {
            throw new SdkNotBuiltException();
        }
    }

    public static void ensureSdkEnabled() {
        if (!com.instabug.library.h_2.g()) {
            throw new SdkDisabledException();
        }
    }

    public static void logNotBuilt(String api) {
        Log.e("IBG-Core", "Instabug API {" + api + "} was called before the SDK is built.");
    }

    /**
     * A disabled SDK is logged as a warning, not as an error.
     */
    public static void logDisabled(String api) {
        Log.w("IBG-Core", "Instabug API {" + api + "} was called while the SDK is disabled.");
    }

    public static void logExecutionError(String api, Exception e) {
        Log.e("IBG-Core", "Instabug failed to execute {" + api + "}", e);
    }
}
