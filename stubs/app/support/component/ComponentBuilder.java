// Stand-in for the app store's in-app update library: the builder of its component (only the context module is set).
package app.support.component;

import app.support.util.ContextSupplier;

public final class ComponentBuilder {
    public ContextSupplier contextModule;
}
