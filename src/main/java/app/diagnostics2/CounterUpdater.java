package app.diagnostics2;

import kotlin.jvm.internal.Ref.IntRef;

import kotlin.Unit;

import app.unit.model.Question;

import functions.ValueMapper;

/**
 * On each true input, adds the question's minimum score to counter. A false input, or a null
 * minimum score, adds nothing. For example, counter 5 with minimum score 3 and input true gives 8.
 * apply needs a non-null Boolean input and always returns Unit.INSTANCE.
 */
public final class CounterUpdater implements ValueMapper {

    public final int kind;
    public final IntRef counter;
    public final Question source;

    public CounterUpdater(IntRef counter, Question source, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.source = source;
    }

    public final void addCount(boolean matched) {
        switch (this.kind) {
            case 0:
                if (matched) {
                    int current = this.counter.element;
                    Integer minScore = this.source.getMinScore();
                    this.counter.element = current + (minScore == null ? 0 : minScore.intValue());
                }

                return;
            default:
                if (matched) {
                    int current = this.counter.element;
                    Integer minScore = this.source.getMinScore();
                    this.counter.element = current + (minScore == null ? 0 : minScore.intValue());
                }

                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.addCount(((Boolean) value).booleanValue());
                return result;
            default:
                this.addCount(((Boolean) value).booleanValue());
                return result;
        }
    }
}
