/*
 * Posts one SdkEventKey along one of two paths, chosen by the mode fixed at construction, and
 * implements Kotlin's Function0 so it can be passed where a no-argument lambda is expected. Mode 0
 * posts the event straight to the MessageBus event bus. Any other mode posts it to the store's
 * schedulers object while holding the "sdk_events_lock" monitor.
 */
package app.events;

import app.kotlin.checks.Intrinsics;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import events.MessageBus;
import kotlin.Unit;
import sdk.event.SdkEventKey;

public final class EventDispatchTask extends LambdaBase implements Function0 {
    public final int mode;
    public final SdkEventsStore manager;
    public final SdkEventKey event;

    public EventDispatchTask(SdkEventsStore localizedMessage, SdkEventKey sdkEventKey, int i) {
        super(0);
        this.mode = i;
        this.manager = localizedMessage;
        this.event = sdkEventKey;
    }

    public final void dispatch() {
        switch (this.mode) {
            case 0:
                this.manager.getClass();
                MessageBus.INSTANCE.getEventBus().post(this.event);
                return;
            default:
                this.manager.getClass();
                MessageBus.INSTANCE.getEventBus();
                SdkEventKey event = this.event;
                Intrinsics.checkNotNullParameter(event, "event");
                // String literals are interned, so this locks the same object as both branches of
                // EventFlushTask, and a post here never overlaps those blocks.
                synchronized ("sdk_events_lock") {
                    SdkEventsStore.schedulers().post(event);
                }
                return;
        }
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing because dispatch reads the mode itself; Unit is returned
        // only to satisfy Function0.
        switch (this.mode) {
            case 0:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
