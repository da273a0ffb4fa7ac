package com.instabug.library.core.plugin;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** One of the SDK's feature modules (bug reporting, crashes, surveys...), kept by the plugins manager (d_2). */
public abstract class a_2 {
    public Context appContext;
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    /** The data retention policies of the module's stored data; none by default. */
    public List getDataDisposalPolicies() {
        return Collections.emptyList();
    }

    public void onLocaleChanged(Locale oldLocale, Locale newLocale) {
    }

    /** Stops the module's work when the SDK pauses. */
    public void stop() {
    }
}
