/*
 * Builds a new ReproScreenshotsSaver on each f() call, passing the screenshots store from
 * AppContainer first and then its executor.
 */
package di.providers;

import app.jobs.ReproScreenshotsSaver;

public final class ProcessorProvider extends qs.m_2 implements ps.a_2 {
    public static final ProcessorProvider INSTANCE = new ProcessorProvider();

    public ProcessorProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return new ReproScreenshotsSaver(AppContainer.getScreenshotsStore(), AppContainer.getExecutor());
    }
}
