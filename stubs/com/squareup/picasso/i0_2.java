// Stands in for okio's AsyncTimeout.Watchdog under its obfuscated name, for the code's own copy of AsyncTimeout's
// queue (bufferio.AsyncTimeout, ReportingUtils.awaitNextTimeout/takeExpiredTimeout): a daemon thread that takes each
// expired timeout off the queue and tells it, and stops once the queue has stayed idle.
package com.squareup.picasso;

import app.reporting.ReportingUtils;

import bufferio.AsyncTimeout;

public final class i0_2 extends Thread {
    public i0_2() {
        super("Okio Watchdog");
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            AsyncTimeout timedOut;
            AsyncTimeout.lock.lock();
            try {
                timedOut = ReportingUtils.takeExpiredTimeout();
                // The head itself back means the queue stayed idle: the watchdog ends.
                if (timedOut == AsyncTimeout.head) {
                    AsyncTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                AsyncTimeout.lock.unlock();
            }
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
