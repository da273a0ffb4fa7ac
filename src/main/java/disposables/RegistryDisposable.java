/*
 * Disposal handle for one subscriber of an EventPoster: dispose() removes that subscriber's entry
 * from the poster's subscriber map by running RemoveSubscriberAction in mode 0, and it reports any
 * exception instead of throwing it to the caller.
 */
package disposables;

import views.ErrorReporter;

import events.EventPoster;

public final class RegistryDisposable implements Disposable {
    public final EventPoster registry;
    public final Consumer subscriber;

    public RegistryDisposable(EventPoster registry, Consumer subscriber) {
        this.registry = registry;
        this.subscriber = subscriber;
    }

    @Override
    public final void dispose() {
        EventPoster registry = this.registry;
        kr.c_2.o(registry, "this$0");
        Consumer subscriber = this.subscriber;
        kr.c_2.o(subscriber, "$subscriber");
        RemoveSubscriberAction action = new RemoveSubscriberAction(registry, subscriber, 0);
        try {
            action.f();
        } catch (Exception e) {
            String message = e.getMessage();
            // A null exception message is replaced by an empty string before the error is
            // reported.
            ErrorReporter.reportError(message == null ? "" : message, "IBG-Core", e);
        }
    }
}
