package app.question.ui2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs work on the main thread after a delay.
 */
public final class ButtonLogger {
    private ButtonLogger() {
    }

    public static void runDelayed(long delayMillis, Function0 action) {
        new Handler(Looper.getMainLooper()).postDelayed(action::invoke, delayMillis);
    }
}
