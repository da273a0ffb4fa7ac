package com.instabug.bug.view.reporting;

import com.instabug.library.Feature;
import com.instabug.library.e_2;
import com.instabug.library.InstabugState;
import com.instabug.library.h_2;

import app.runtime.AppStateEventBus;
import app.runtime.TimedEvent;

/** One Runnable for several deferred SDK jobs, picked by kind. */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public i_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12: {
                // Builds the SDK from its builder, in the state given: its core, its feature modules.
                e_2 builder = (e_2) first;
                h_2.c = builder.b;
                app.instabug.InstabugState2.getInstance().appToken = builder.token;
                com.instabug.library.d0_2.h().c("INSTABUG", (Feature.State) second);
                h_2.start(builder.b);
                h_2.built = true;
                com.instabug.library.core.plugin.d_2.init(builder.b);
                app.features.FeaturesFetch.fetch();
                // The bugs stored before are sent, each from its stage, off the main thread (as the crash module sends
                // its early crashes once the SDK is built).
                com.instabug.library.util.threading.d_2.p(lanvalin.NormalBugQuery.INSTANCE::refresh);
                network.NetworkMonitor.register(builder.b); // its callback posts NetworkActivatedEvent when a network comes
                // The core's receiver of the SDK's local broadcast of the user's last contact (pausing unregisters it).
                com.instabug.library.c0_2 core = h_2.a().a;
                if (core.a == null) {
                    core.a = (android.content.BroadcastReceiver) receivers.ReceiverFactory.INSTANCE.f();
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(builder.b)
                            .registerReceiver(core.a, new android.content.IntentFilter("User last contact at changed"));
                }
                h_2.a().a.j(second == Feature.State.ENABLED ? InstabugState.ENABLED : InstabugState.DISABLED);
                // The activity tracker feeds user steps, sessions and traces from the app's activities.
                app.common.ActivityTracker tracker = new app.common.ActivityTracker();
                builder.c.registerActivityLifecycleCallbacks(tracker);
                builder.c.registerComponentCallbacks(tracker);
                // The bug module's repro steps (visual user steps, repro screenshots) take the repro configurations.
                ((app.jobs.ConfigContributor) di.providers.FilterChainProvider.INSTANCE.f()).configure(services.ServiceRegistry.getReproConfigs());
                return;
            }
            case 13:
                AppStateEventBus.dispatchEvent((AppStateEventBus) first, (TimedEvent) second);
                return;
            case 23:
                // A new activity: the rating manager marks the review screen's creation.
                ((rating.RatingManager) first).onScreenCreated((android.app.Activity) second);
                return;
            default:
                return;
        }
    }
}
