// Stand-in for the app store's in-app update library: the update-info request posted to the store's service; no store answers here, so it fails with -9, unless a test has set the store's answer (InstallService.storeAnswer).
package app.support.internal;

import app.support.install.UpdateException;
import app.support.util.InstallService;

import executor.TaskSource;

public final class UpdateRequestRunnable implements Runnable {
    private final TaskSource source;
    private final Runnable request;

    /** The request for the package's update info. */
    public UpdateRequestRunnable(InstallService service, TaskSource source, String packageName, TaskSource result) {
        this.source = result;
        this.request = null;
    }

    /** The request run on the connection's handler. */
    public UpdateRequestRunnable(InstallService.Connection connection, TaskSource source, TaskSource result, UpdateRequestRunnable request) {
        this.source = result;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
            return;
        }
        if (InstallService.storeAnswer != null) {
            source.setResult(InstallService.storeAnswer);
            return;
        }
        source.setException(new UpdateException(-9, 0));
    }
}
