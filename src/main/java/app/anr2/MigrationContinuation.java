/*
 * Holds state for Migrator.emitOnNonBlank: the migrator, the resumed result and the label.
 * invokeSuspend sets the label's sign bit, then calls emitOnNonBlank again with null arguments and
 * itself.
 */
package app.anr2;

import app.async.continuation.Continuation;
import coroutines.ContinuationImpl;

public final class MigrationContinuation extends ContinuationImpl {
    public Migrator pendingMigrator;
    public Object result;
    public int label;
    public final Migrator migrator;

    public MigrationContinuation(Migrator migrator, Continuation continuation) {
        super(continuation);
        this.migrator = migrator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Migrator.emitOnNonBlank(this.migrator, null, null, this);
    }
}
