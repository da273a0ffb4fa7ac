// Stand-in for the app store's in-app update library: its component, which provides the update manager (the store's service and the app's context).
package app.support.component;


import app.support.util.ContextHandlerHolder;
import app.support.util.ContextSupplier;
import app.support.util.InstallService;

import java.util.function.Supplier;

public final class UpdateComponent {
    public final Supplier<Object> managerProvider;

    public UpdateComponent(ContextSupplier contextModule) {
        ContextHandlerHolder manager = new ContextHandlerHolder(new InstallService(), contextModule.context);
        this.managerProvider = () -> manager;
    }
}
