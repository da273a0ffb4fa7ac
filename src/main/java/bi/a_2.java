package bi;

import android.util.Log;

/** Logs an error the SDK met under its tag. */
public final class a_2 {
    public static void c(String message, String tag, Throwable error) {
        Log.e(tag, message, error);
    }
}
