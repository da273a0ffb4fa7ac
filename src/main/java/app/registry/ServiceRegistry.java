package app.registry;

import java.util.HashMap;

import lazy.LazyValue;

/** The sessions' service locator: instances kept by class name under weak references, made when first asked for. */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public static final LazyValue instances = new LazyValue(HashMap::new);
}
