package remote;

import apm.log.ApmLogger;
import featureflags.ApmConfigurationProvider;

/**
 * The APM's remote source (f_2 kind 17), made with the APM settings and its logger. Nothing reads its members yet and
 * nothing makes a kind-17 f_2.
 */
public final class RemoteDataSource {
    public final ApmConfigurationProvider configurationProvider;
    public final ApmLogger logger;

    public RemoteDataSource(ApmConfigurationProvider configurationProvider, ApmLogger logger) {
        this.configurationProvider = configurationProvider;
        this.logger = logger;
    }
}
