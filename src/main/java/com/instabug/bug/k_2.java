package com.instabug.bug;

import com.instabug.library.Feature;
import com.instabug.library.d0_2;

import app.velnetra.ThrowingTask;

/** Deferred SDK API calls, picked by kind; kind 1 sets the replies feature's state. */
public final class k_2 implements ThrowingTask {
    public final Feature.State state;
    public final int kind;

    public k_2(Feature.State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            d0_2.h().c("REPLIES", state);
        }
    }
}
