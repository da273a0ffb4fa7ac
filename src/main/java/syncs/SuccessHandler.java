package syncs;

import app.background.InstabugDispatcher;
import async.ResultCallback;

/**
 * Posted on the main thread once a sync succeeded, by kind. Kind 3 (InstabugDispatcher's feature-request kind):
 * the feature request was sent; the dispatcher's delegate, when it is a ResultCallback, is told true.
 */
public final class SuccessHandler implements Runnable {
    public final int kind;
    public final Object owner;

    public SuccessHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        Object delegate = ((InstabugDispatcher) owner).delegate;
        if (delegate instanceof ResultCallback) {
            ((ResultCallback) delegate).onSuccess(Boolean.TRUE);
        }
    }
}
