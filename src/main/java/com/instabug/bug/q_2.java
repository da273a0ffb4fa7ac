package com.instabug.bug;

import android.content.Context;

import bugreport.steps.Bug;

/** The bug report in progress (a_3), one for the application. */
public final class q_2 {
    private static q_2 instance;
    public Bug a_3;
    public Context context;

    public static synchronized q_2 e() {
        if (instance == null) {
            instance = new q_2();
        }
        return instance;
    }

    /** Keeps the context the bug report's files are made under. */
    public void f(Context context) {
        this.context = context;
    }
}
