package com.instabug.bug;

import functions.ValueMapper;

/** A step after a stored write, picked by kind. Kind 2: a message saved, told as (true, its id). */
public final class i_2 implements ValueMapper<Object, Object> {
    public final int id;
    public final int kind;

    public i_2(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object apply(Object saved) {
        return new kotlin.Pair(Boolean.TRUE, id);
    }
}
