/*
 * Groups the pieces that APM experiment code works with: a data handler, a repository, a settings
 * reader and a logger, all passed to the constructor, plus an executor that the constructor
 * creates itself under the name "ApmExperiments". Every field is public and final, so each is
 * fixed once the store is built.
 */
package app.apm.experiments;

import com.instabug.library.util.threading.d_2;
import com.instabug.library.util.threading.MonitoredExecutor;

import app.apm.repository.ApmRepository;
import app.kotlin.checks.Intrinsics;
import apm.log.ApmLogger;
import apm.store.ApmDataHandler;
import featureflags.ApmSettingsReader;
import featureflags.FeatureFlagsCache;

public final class ApmExperimentsStore implements ApmExperimentsContract {
    public final ApmDataHandler apmCore;
    public final ApmRepository repository;
    public final ApmSettingsReader settings;
    public final ApmLogger logger;
    public final MonitoredExecutor executor;

    public ApmExperimentsStore(ApmDataHandler apmCore, ApmRepository apmRepository, FeatureFlagsCache featureFlagsCache, ApmLogger apmLogger) {
        this.apmCore = apmCore;
        this.repository = apmRepository;
        this.settings = featureFlagsCache;
        this.logger = apmLogger;
        // The executor is not injected, so each new store creates its own executor from d_2.j
        // instead of sharing one passed in by a caller.
        MonitoredExecutor singleThreadExecutor = d_2.j("ApmExperiments");
        Intrinsics.checkNotNullExpressionValue(singleThreadExecutor, "getReturnableSingleThrea\u2026imentsExecutorIdentifier)");
        this.executor = singleThreadExecutor;
    }
}
