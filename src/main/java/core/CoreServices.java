package core;

import app.jobs.CompositeConfigurer;
import app.jobs.ConfigContributor;
import app.jobs.ReproScreenshotsCache;
import app.jobs.ReproScreenshotsSaver;
import app.jobs.RensaFenHandler;
import di.providers.ConfigProvider;

import com.instabug.library.util.threading.KeyedExecutor;
import com.instabug.library.util.threading.ThreadPools;

/**
 * The SDK core's services that the report builders share, made on first use (beside
 * di.providers.AppContainer, which holds the ones the build has without them).
 */
public final class CoreServices {
    private static ReproScreenshotsCache reproScreenshotsCache;
    private static ReproScreenshotsSaver reproScreenshotsSaver;
    private static RensaFenHandler visualUserStepsProvider;
    private static CompositeConfigurer reproConfigurator;

    private CoreServices() {
    }

    /** The repro steps' screenshots directory, its file work run in order on the background pool. */
    public static synchronized Object getReproScreenshotsCache() {
        if (reproScreenshotsCache == null) {
            reproScreenshotsCache = new ReproScreenshotsCache(new KeyedExecutor(ThreadPools.getInstance().backgroundExecutor));
        }
        return reproScreenshotsCache;
    }

    /** Saves the repro steps' screenshots into that directory, in order on the background pool. */
    public static synchronized Object getReproScreenshotsSaver() {
        if (reproScreenshotsSaver == null) {
            reproScreenshotsSaver = new ReproScreenshotsSaver((ReproScreenshotsCache) getReproScreenshotsCache(), new KeyedExecutor(ThreadPools.getInstance().backgroundExecutor));
        }
        return reproScreenshotsSaver;
    }

    /** The repro steps' recorder, which gives the visual user steps taken so far (made by ConfigProvider). */
    public static synchronized RensaFenHandler getVisualUserStepsProvider() {
        if (visualUserStepsProvider == null) {
            visualUserStepsProvider = (RensaFenHandler) ConfigProvider.INSTANCE.f();
        }
        return visualUserStepsProvider;
    }

    /**
     * The repro steps' configurator that a feature's settings are handed to (the visual user steps recorder, then
     * the repro screenshots saver, as di.providers.FilterChainProvider orders them).
     */
    public static synchronized ConfigContributor getSessionComponent() {
        if (reproConfigurator == null) {
            reproConfigurator = new CompositeConfigurer(java.util.Arrays.asList(new ConfigContributor[]{
                    getVisualUserStepsProvider(), (ReproScreenshotsSaver) getReproScreenshotsSaver()}));
        }
        return reproConfigurator;
    }
}
