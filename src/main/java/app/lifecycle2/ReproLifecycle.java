package app.lifecycle2;

import kotlin.Lazy;

/**
 * The repro screenshots feature's lifecycle, as app.anr2.SuspendEffect label 11 reads it: on a
 * configurations update its contributor is given the repro configurations, the raw configurations
 * are parsed, then onConfigsUpdated runs the reaction its owner gives.
 */
public final class ReproLifecycle {
    /** The feature's app.jobs.ConfigContributor, made on first use. */
    public final Lazy configContributor;
    private final Runnable onUpdated;

    public ReproLifecycle(Lazy configContributor, Runnable onUpdated) {
        this.configContributor = configContributor;
        this.onUpdated = onUpdated;
    }

    /** The accessor SuspendEffect calls once the configurations are parsed. */
    public static void onConfigsUpdated(ReproLifecycle lifecycle) {
        lifecycle.onUpdated.run();
    }
}
