package com.instabug.bug;

/** The bug reporting module of the SDK. */
public class BugPlugin extends com.instabug.library.core.plugin.a_2 {
    /** The stored bugs are sent, off the main thread, when the network comes back or a sync of the reports is due. */
    public BugPlugin() {
        dispatch.EventDispatcher.register(event -> {
            if (event == events.NetworkActivatedEvent.INSTANCE || event == events.SyncEvent.INSTANCE) {
                com.instabug.library.util.threading.d_2.p(lanvalin.NormalBugQuery.INSTANCE::refresh);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
