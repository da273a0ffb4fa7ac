package com.instabug.library;

import logging.InstabugLog;

/**
 * Run in the background as the rating survey sends the user to the app store ("Instabug.willRedirectToStore"): the
 * time of the redirect (milliseconds) is kept and logged. Written from RatingPresenter's call (guess).
 */
public final class d_2 implements app.velnetra.ThrowingTask {
    /** The time of the last redirect to the store, or 0. */
    public static volatile long lastRedirectTime;
    public final long time;

    public d_2(long time) {
        this.time = time;
    }

    @Override
    public void run() {
        lastRedirectTime = time;
        InstabugLog.logVerbose("IBG-Surveys", "Redirecting to the store at " + time);
    }
}
