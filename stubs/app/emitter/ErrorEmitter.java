// Stands in for media3's renderer event dispatcher under an invented name: the handler its events are posted on and
// the listener they reach.
package app.emitter;

import android.os.Handler;

public final class ErrorEmitter {
    public final Handler handler;
    public final Object listener;

    public ErrorEmitter(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
