package com.instabug.library;

import android.content.BroadcastReceiver;
import android.content.Context;

import disposables.Disposable;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/** The SDK's core, made when the SDK is built: its context and its state. */
public final class c0_2 {
    private final Context context;
    /** The receiver the core registered on the app's local broadcasts; pausing unregisters it. */
    public BroadcastReceiver a;
    /** The core's observer on an RxJava stream; pausing disposes it and clears this. */
    public LambdaObserver g;
    /** The core's subscription on one of the SDK's event buses; pausing disposes it and clears this. */
    public Disposable h;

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
