/*
 * Creates a new ReproScreenshotsCache on every f() call, built with only the KeyedExecutor that
 * AppContainer.getExecutor() returns at that moment.
 */
package di.providers;

import app.jobs.ReproScreenshotsCache;

import com.instabug.library.util.threading.KeyedExecutor;

public final class ApiClientProvider extends qs.m_2 implements ps.a_2 {
    public static final ApiClientProvider INSTANCE = new ApiClientProvider();

    public ApiClientProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        // The executor is fetched on each call, so each cache gets whatever AppContainer hands out
        // then.
        KeyedExecutor executor = AppContainer.getExecutor();
        ApplicationContextLookup applicationContextLookup = ApplicationContextLookup.INSTANCE;
        AttachmentDirProvider attachmentDirProvider = AttachmentDirProvider.INSTANCE;
        return new ReproScreenshotsCache(executor);
    }
}
