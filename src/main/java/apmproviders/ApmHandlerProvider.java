package apmproviders;

import apmconfig.DataProvider;
import apmcore.ApmDataHandler;

/** The APM data handler as a DataProvider. */
public final class ApmHandlerProvider implements DataProvider {
    public final ApmDataHandler handler;

    public ApmHandlerProvider(ApmDataHandler handler) {
        this.handler = handler;
    }
}
