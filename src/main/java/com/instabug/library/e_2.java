package com.instabug.library;

import android.app.Application;
import android.content.Context;

import com.instabug.library.invocation.InstabugInvocationEvent;

/** The SDK's builder: the application, its token, the invocation events and the SDK's state. */
public final class e_2 {
    /** Set once the build has been asked for in this process. */
    public static boolean q;

    public final Context b;
    public final Application c;
    public final String token;
    public InstabugInvocationEvent[] d;
    public Feature.State f;

    public e_2(Application application, String token) {
        this.c = application;
        this.b = application.getApplicationContext();
        this.token = token;
    }
}
