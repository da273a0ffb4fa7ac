package com.instabug.library;

import android.content.Context;

/** The SDK's core, made when the SDK is built: its context and its state. */
public final class c0_2 {
    private final Context context;

    public c0_2(Context context) {
        this.context = context;
    }

    /** The SDK's current state. */
    public static InstabugState p() {
        return l_2.a().a;
    }

    public void j(InstabugState state) {
        l_2.a().a = state;
    }

    /** Turns the SDK as a whole on or off in the feature table. */
    public void l(Feature.State state) {
        d0_2.h().c("INSTABUG", state);
    }

    public Context o() {
        return context;
    }
}
