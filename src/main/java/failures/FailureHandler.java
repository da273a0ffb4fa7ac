package failures;

import app.background.InstabugDispatcher;
import async.ResultCallback;

/**
 * Posted on the main thread when a feature request failed to send (InstabugDispatcher's feature-request kind):
 * the dispatcher's delegate, when it is a ResultCallback, is told of the failure.
 */
public final class FailureHandler implements Runnable {
    public final InstabugDispatcher owner;

    public FailureHandler(InstabugDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.delegate instanceof ResultCallback) {
            ((ResultCallback) owner.delegate).onError(new Exception("featureRequest was not sent"));
        }
    }
}
