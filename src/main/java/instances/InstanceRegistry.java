/*
 * Keeps one SharedComponent per process behind a weak reference keyed by its class name. The
 * getter is synchronized, so lookup and replacement happen atomically and concurrent callers
 * receive the same live instance.
 */
package instances;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import components.SharedComponent;

public abstract class InstanceRegistry {
    public static final HashMap instances = new HashMap<>();

    // Weakly cached instance, recreated once it has been collected.
    public static synchronized SharedComponent getInstance() {
        String name = SharedComponent.class.getName();
        HashMap instances = InstanceRegistry.instances;
        Object obj;
        if (instances.containsKey(name)) {
            // An entry whose referent was collected yields null here and is overwritten below.
            obj = ((WeakReference) instances.get(name)).get();
        } else {
            obj = null;
        }
        if (obj == null) {
            obj = new SharedComponent();
            instances.put(name, new WeakReference<>(obj));
        }
        return (SharedComponent) obj;
    }
}
