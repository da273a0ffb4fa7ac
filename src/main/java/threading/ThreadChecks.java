package threading;

import android.os.Looper;

/** Guards Realm writes, which must not run on the main thread. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    /** Throws with the given message when called on the main thread. */
    public static void checkNotMainThread(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
