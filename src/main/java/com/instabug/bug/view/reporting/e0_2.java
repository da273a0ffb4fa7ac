package com.instabug.bug.view.reporting;

import com.instabug.bug.userConsent.b_2;

import events.EventPoster;

/**
 * The presenter of a report screen: holds the screen weakly and the user consents manager. Each
 * report type gives its comment hint (D), its title (B) and whether the extra fields show (G).
 */
public abstract class e0_2 extends EventPoster {
    public final b_2 userConsentsManager;

    public e0_2(j0_2 reportView, b_2 userConsentsManager) {
        super(reportView);
        this.userConsentsManager = userConsentsManager;
    }

    public abstract String D();

    public abstract String B();

    public abstract boolean G();
}
