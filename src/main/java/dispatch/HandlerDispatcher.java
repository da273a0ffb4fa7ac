package dispatch;

import android.os.Handler;

/** Runs work on an Android Handler's thread; its delayed work is taken back through the handler. */
public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
