package di.providers;

import app.jobs.CompositeConfigurer;
import app.jobs.ConfigContributor;
import app.jobs.ReproScreenshotsSaver;

public final class FilterChainProvider extends qs.m_2 implements ps.a_2 {
    public static final FilterChainProvider INSTANCE = new FilterChainProvider();

    public FilterChainProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        // Contributors are passed in order: the core's config contributor first, then the
        // repro screenshots saver resolved from the core's services.
        return new CompositeConfigurer(xf.c_2.X(new ConfigContributor[]{
                core.CoreServices.getVisualUserStepsProvider(),
                (ReproScreenshotsSaver)core.CoreServices.getReproScreenshotsSaver()
        }));
    }
}
