/*
 * Creates a DataHub on each f() call from the shared executor, a new LogFilesLocator and the data
 * hub config from AppContainer.
 */
package di.providers;

import app.logs.DataHub;
import app.logs.LogFilesLocator;

public final class NetworkProvider extends qs.m_2 implements ps.a_2 {
    public static final NetworkProvider INSTANCE = new NetworkProvider();

    public NetworkProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        // The locator is given the two provider INSTANCE objects themselves, not values computed
        // from them, plus a literal 0.
        return new DataHub(AppContainer.getExecutor(),
                new LogFilesLocator(ApplicationContextProvider.INSTANCE, AttachmentDirectoryProvider.INSTANCE, 0),
                AppContainer.getDataHubConfig());
    }
}
