package app.util4;

import android.util.Log;

import java.util.Locale;

/** The native library loader's debug log. */
public class LibraryLogger {
    public static void debug(String format, Object... args) {
        Log.d("LibraryLogger", String.format(Locale.US, format, args));
    }
}
