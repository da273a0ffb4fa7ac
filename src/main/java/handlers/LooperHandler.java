package handlers;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the given looper. */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int mode) {
        super(looper);
    }
}
