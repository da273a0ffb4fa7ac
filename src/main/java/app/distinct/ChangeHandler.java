package app.distinct;

import disposables.Consumer;
import mapping.Mapper;

/** Hands on a value only when its key (keySelector's) differs from the last one handed on; DispatchWrapper kind 2 compares and sets lastKey. */
public final class ChangeHandler {
    public final Mapper keySelector;
    public final Consumer downstream;
    public Object lastKey;

    public ChangeHandler(Mapper keySelector, Consumer downstream) {
        this.keySelector = keySelector;
        this.downstream = downstream;
    }

    public void emit(Object value) {
        downstream.accept(value);
    }
}
