package reffunctions;

import app.anr2.SessionTiming;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.LongRef;
import lambdas.LambdaBase;
import functions.ErrorMapper;

/**
 * Steps over a captured long cell, by kind. 2: a checked session's start time lowers the cell, so
 * the next (older) session is checked against the start of the one after it.
 */
public final class RefFunction extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final LongRef cell;

    public RefFunction(int kind, LongRef cell) {
        super(1);
        this.kind = kind;
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object argument) {
        cell.element = Math.min(cell.element, ((SessionTiming) argument).getStartTime());
        return Unit.INSTANCE;
    }
}
