/*
 * A CallbackStub subclass that stores the install callback, a CompletionSource listener and its
 * own CallTracker named OnRequestInstallCallback, all in final fields set by the constructor.
 */
package app.support.util;

import common.CallTracker;
import common.CallbackStub;

import executor.CompletionSource;

public final class InstallCallbackHolder extends CallbackStub {

    public final InstallService primaryCallback;
    public final CallTracker tracker;
    public final CompletionSource listener;
    public final InstallService secondaryCallback;

    public InstallCallbackHolder(InstallService callback,
                                   CompletionSource  listener,
                                   String name) {
        super();
        this.primaryCallback = callback;
        // Each holder builds a new tracker, so trackers are never shared between holders.
        CallTracker tracker = new CallTracker("OnRequestInstallCallback", 0);
        // primaryCallback and secondaryCallback always refer to the same callback object.
        this.secondaryCallback = callback;
        this.tracker = tracker;
        this.listener = listener;
    }
}
