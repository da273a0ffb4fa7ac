package app.jobs;

import app.tracking.SUIApp;

public final class TabSelectLogger implements z4.c_2 {
    public final String logTag;

    public TabSelectLogger(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public final void a(z4.h_2 h) {

    }

    @Override
    public final void b(z4.h_2 h) {

    }

    @Override
    public final void c(z4.h_2 h) {
        // The number logged is h.d + 1, so a d of 0 appears as "#1" after the tag and class name.
        SUIApp.getInstance().logEvent("TAB_SELECT", logTag + " - " + h.getClass().getSimpleName() + " #" + (h.d + 1),
                z4.h_2.class.getName());
    }
}
