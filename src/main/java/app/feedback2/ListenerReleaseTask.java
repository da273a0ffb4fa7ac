/*
 * A Runnable that acts on a TracingController according to its kind. Kind 0 reads the compose
 * config. If tracing is enabled, it starts the controller. Otherwise it removes the controller's
 * RepositoryHolder listener from the shared registry, nulls that field and clears the controller's
 * SessionMetaWriter. Any other kind starts the controller unconditionally.
 */
package app.feedback2;

import androidx.appcompat.widget.TracingController;

import java.util.Collection;

import app.compose.ComposeTraceConfig;
import app.kotlin.checks.Intrinsics;
import app.session3.SessionMetaWriter;
import app.sets.SharedRegistry;

public final class ListenerReleaseTask implements Runnable {
    public final int kind;
    public final TracingController owner;

    public ListenerReleaseTask(TracingController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TracingController controller = this.owner;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                if (((ComposeTraceConfig) controller.config).isEnabled()) {
                    controller.start();
                } else {
                    // Synchronizing on the controller makes the check, the removal and the reset
                    // one step for any code that also locks the controller.
                    synchronized (controller) {
                        RepositoryHolder repositoryHolder = (RepositoryHolder) controller.listener;
                        if (repositoryHolder != null) {
                            Collection listeners = SharedRegistry.registry;
                            Intrinsics.checkNotNullExpressionValue(listeners, "listeners");
                            listeners.remove(repositoryHolder);
                            controller.listener = null;
                        }
                    }
                    ((SessionMetaWriter) controller.metaWriter).clear();
                }
                return;
            }
            default: {
                TracingController controller = this.owner;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.start();
                return;
            }
        }
    }
}
