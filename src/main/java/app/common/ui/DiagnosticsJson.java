package app.common.ui;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import apm.log.ApmLogger;

/** The app's static helpers that its callers reach under this name. */
public final class DiagnosticsJson {
    /** Base64 of the text's UTF-8 bytes, in lines as Android's default encoding writes them. */
    public static String encodeBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    /** An error of the APM jobs: logged through the APM logger, to logcat and the SDK's log. */
    public static void reportError(ApmLogger logger, String message, Throwable error) {
        logger.logException(message, error);
    }
}
