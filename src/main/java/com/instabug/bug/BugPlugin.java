package com.instabug.bug;

/** The bug reporting module of the SDK. */
public class BugPlugin extends com.instabug.library.core.plugin.a_2 {
    /** The stored bugs are sent, off the main thread, when the network comes back or a sync of the reports is due. The
     * features fetched configure the repro steps and screenshots again (SuspendEffect 11), now that their availability
     * (REPRO_STEPS) is known: the SDK's build configured them before. */
    public BugPlugin() {
        dispatch.EventDispatcher.register(event -> {
            if (event == events.NetworkActivatedEvent.INSTANCE || event == events.SyncEvent.INSTANCE) {
                com.instabug.library.util.threading.d_2.p(lanvalin.NormalBugQuery.INSTANCE::refresh);
            } else if (event instanceof events.FeaturesFetchedEvent) {
                app.lifecycle2.ReproLifecycle repro = new app.lifecycle2.ReproLifecycle(new lazy.LazyValue<>(di.providers.FilterChainProvider.INSTANCE::f), () -> { });
                com.instabug.library.util.threading.d_2.p(new app.anr2.SuspendEffect(11, repro, ((events.FeaturesFetchedEvent) event).response)::invoke);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Hands a screen recording's start to the recording service (EventDispatcher.post, once a
     * "SendDataToRecordingService" entry is registered): the capture grant's result code and data,
     * and whether the user started it.
     */
    public static void postEvent(app.event.ServiceEvent event) {
        android.content.Intent intent = new android.content.Intent(event.context, com.instabug.bug.internal.video.ScreenRecordingService.class);
        intent.putExtra("result-code", event.id);
        intent.putExtra("is.manual.screen.recording", event.flag);
        intent.putExtra("data", event.intent);
        com.instabug.bug.internal.video.ScreenRecordingService.b(event.context, intent);
    }
}
