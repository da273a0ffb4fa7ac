/*
 * When subscribed, runs the given ErrorMapper as a write through SupportHelpers.useRealm, then
 * emits one Unit and completes.
 */
package app.attachment.capture;

import app.domain.users.TransactionWrapper;
import functions.ErrorMapper;
import app.kotlin.checks.Intrinsics;
import kotlin.Unit;
import reactive.EmitterSource;
import app.support.util.SupportHelpers;
import app.util6.CoreHelpers;

public final class TransactionSubscriber implements EmitterSource {

    public final ErrorMapper transaction;

    public TransactionSubscriber(ErrorMapper errorMapper) {
        transaction = errorMapper;
    }

    @Override
    public void subscribe(final io.reactivex.rxjava3.internal.operators.observable.i_2 observableEmitter) {
        final ErrorMapper errorMapper = this.transaction;
        Intrinsics.checkNotNullParameter(errorMapper, "$transaction");

        // Both reports go out on every subscription, before the write. This first one sits outside
        // the try, so a throw from it escapes subscribe instead of reaching the emitter.
        CoreHelpers.sendReport("");

        try {
            CoreHelpers.sendReport("Tried to perform Realm write on the Main Thread!");
            SupportHelpers.useRealm(new TransactionWrapper(4, errorMapper));
            observableEmitter.onNext(Unit.INSTANCE);
            observableEmitter.onComplete();
        } catch (Throwable ex) {
            // Any Throwable from the second report, the write or the emitter calls is passed to
            // the emitter's b.
            observableEmitter.b(ex);
        }
    }
}
