package session.flow;

import app.config.ValueProvider;
import app.instabug.InstabugSdkHelper;

import appsettings.SettingsProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Groups two value providers and an executor; all three are final and assigned once in the
 * constructor.
 */
public final class FlowSerializers {
    public final ValueProvider flowSerializer;
    public final ValueProvider sessionSerializer;
    public final Executor executor;

    public FlowSerializers(InstabugSdkHelper flowSerializer, SettingsProvider sessionSerializer, ExecutorService executor) {
        this.flowSerializer = flowSerializer;
        this.sessionSerializer = sessionSerializer;
        this.executor = executor;
    }

}
