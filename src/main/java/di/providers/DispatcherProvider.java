/*
 * Assembles a new PipelineDispatcher on each f() call from the shared executor and a TypedHandler
 * over the LogsSource held by AppContainer.logsSource.
 */
package di.providers;

import app.dispatch3.TypedHandler;
import app.logs.LogsSource;
import app.pipeline.PipelineDispatcher;

public final class DispatcherProvider extends qs.m_2 implements ps.a_2 {
    public static final DispatcherProvider INSTANCE = new DispatcherProvider();

    public DispatcherProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        // The result of getValue() is cast to LogsSource, so a value of another type throws
        // ClassCastException here.
        return new PipelineDispatcher(
                AppContainer.getExecutor(),
                new TypedHandler((LogsSource)AppContainer.logsSource.getValue())
        );
    }
}
