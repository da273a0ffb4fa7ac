/*
 * Holds the suspended state of SecondsCounter.tick. Resuming stores the result, sets the top bit
 * of label and calls tick again with this object, which carries savedCounter, result and label.
 */
package app.player2;

import app.async.continuation.Continuation;

public final class ContinuationImpl extends coroutines.ContinuationImpl {

    public SecondsCounter savedCounter;

    public Object result;

    public int label;

    public final SecondsCounter outer;

    public ContinuationImpl(SecondsCounter owner, Continuation continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SecondsCounter.tick(this.outer, this);
    }
}
