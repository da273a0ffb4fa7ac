package app.anr2;

import events.FeaturesFetchedEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

/**
 * Kind 0: the features response of a FeaturesFetchedEvent goes to the background ANR feature
 * listener (which stores crashes.bg_anr as the availability flag), then the plugin applies the
 * enabled state that follows from it.
 */
public final class FeaturesFetchedAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object event;
    public final BackgroundAnrPlugin plugin;

    public FeaturesFetchedAction(int kind, Object event, BackgroundAnrPlugin plugin) {
        super(0);
        this.kind = kind;
        this.event = event;
        this.plugin = plugin;
    }

    @Override
    public final Object invoke() {
        ((BgAnrFeatureListener) BgAnrModule.featureListener.getValue()).parseConfigurations(((FeaturesFetchedEvent) event).response);
        BackgroundAnrPlugin.applyEnabledState(plugin);
        return Unit.INSTANCE;
    }
}
