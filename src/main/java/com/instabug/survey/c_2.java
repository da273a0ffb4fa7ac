package com.instabug.survey;

import com.instabug.library.Feature;
import com.instabug.library.d0_2;

import app.velnetra.ThrowingTask;

/** Sets the surveys feature's state (a deferred SDK API call), or stands for the country lookup's requester. */
public final class c_2 implements ThrowingTask {
    public final Feature.State state;

    /** The surveys' country lookup holds its requester here. */
    public final Object handler;

    public c_2(Feature.State state) {
        this.state = state;
        this.handler = null;
    }

    public c_2(Object handler) {
        this.state = null;
        this.handler = handler;
    }

    @Override
    public final void run() {
        d0_2.h().c("SURVEYS", state);
    }
}
