/*
 * Forwards every change notification to the wrapped emitter as the next item; GroupUnitsSource
 * attaches it to its asynchronous group results.
 */
package app.storage;

import emitters.ErrorEmitter;
import io.realm.e0_2;
import stream.Emitter;

public final class GroupUnitsListener implements e0_2 {
    public final Emitter emitter;

    public GroupUnitsListener(ErrorEmitter emitter) {
        this.emitter = emitter;
    }

    // The group's units, each time they change.
    @Override
    public final void onChange(Object results) {
        emitter.onNext(results);
    }
}
