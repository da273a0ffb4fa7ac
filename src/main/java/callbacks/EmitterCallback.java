package callbacks;

import functions.ButtonListener;
import kotlin.jvm.internal.Lambda;

/**
 * The unit updater's result callback that hands the result to a stream's emitter. Kind 13 (the
 * assignment submission, UnitSubmitTask kind 2) emits the update's result and completes, so the
 * submission stream ends once the server has answered.
 */
public final class EmitterCallback extends Lambda implements ButtonListener {
    public final int kind;
    public final io.reactivex.rxjava3.internal.operators.observable.i_2 emitter;

    public EmitterCallback(int kind, io.reactivex.rxjava3.internal.operators.observable.i_2 emitter) {
        super(2);
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object update, Object result) {
        emitter.onNext(result);
        emitter.onComplete();
        return kotlin.Unit.INSTANCE;
    }
}
