package com.instabug.survey;

import com.instabug.library.Feature;
import com.instabug.library.d0_2;

import app.velnetra.ThrowingTask;

/** Sets the surveys feature's state (a deferred SDK API call). */
public final class c_2 implements ThrowingTask {
    public final Feature.State state;

    public c_2(Feature.State state) {
        this.state = state;
    }

    @Override
    public final void run() {
        d0_2.h().c("SURVEYS", state);
    }
}
