package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.y_2;

import androidx.startup.Initializer;

import com.engineeringacademy.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/** Discovers {@link Initializer} implementations declared in meta-data and initializes them. */
public final class AppInitializer {

    /**
     * Volatile is required for the double-checked locking in getInstance: without it another
     * thread could see a non-null but partly constructed instance.
     */
    public static volatile AppInitializer instance;

    public static final Object LOCK = new Object();

    /** The application context. */
    public final Context context;

    /** A set of discovered classes. */
    public final HashSet discovered;

    /** Initialized components mapped to the objects they created. */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so this long-lived singleton holds no Activity.
        this.context = context.getApplicationContext();
        discovered = new HashSet();
        initialized = new HashMap();
    }

    /**
     * Gets an instance of the {@link AppInitializer}.
     *
     * @param context A context.
     * @return The {@link AppInitializer} instance.
     */
    public static AppInitializer getInstance(Context context) {
        // The context matters only on the first call; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Discovers all eligible dependencies that match the {@code provider} from meta-data and
     * initializes them.
     *
     * @param metaData The meta-data {@link Bundle}.
     */
    public final void discoverAndInitialize(Bundle metaData) {
        // Keys are class names, and only entries whose value equals this string are taken as
        // components.
        String provider = context.getString(R.string.androidx_startup);
        if (metaData != null) {
            try {
                // One set is shared by every root, so a cycle is caught wherever it is entered.
                HashSet initializing = new HashSet();
                Iterator keys = metaData.keySet().iterator();
                while (true) {
                    if (keys.hasNext()) {
                        String key = (String) keys.next();
                        String value = metaData.getString(key, null);
                        if (provider.equals(value)) {
                            // An unknown class name ends discovery with ClassNotFoundException
                            // wrapped in y_2. A class that is not an Initializer is skipped
                            // silently.
                            Class<?> clazz = Class.forName(key);
                            if (Initializer.class.isAssignableFrom(clazz)) {
                                discovered.add(clazz);
                            }
                        }
                    } else {
                        // Discovery finishes before any create runs. HashSet order is unspecified,
                        // so only declared dependencies fix the order.
                        Iterator clazzs = discovered.iterator();
                        while (clazzs.hasNext()) {
                            Class clazz = (Class) clazzs.next();
                            doInitialize(clazz, initializing);
                        }
                        break;
                    }
                }
            } catch (ClassNotFoundException ex) {
                throw new y_2(2, ex);
            }
        }
    }

    /**
     * Initializes a dependency and its dependents.
     *
     * @param component    A component to be initialized.
     * @param initializing A temporary set of components that are initializing.
     * @return The initialized dependency.
     */
    public final Object doInitialize(
            Class<?> component,
            HashSet initializing
    ) {
        boolean traceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Reaching a class that is still initializing means it depends on itself, e.g. A needs
            // B and B needs A.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            // create runs at most once per class; later requests get the cached result, including
            // a cached null.
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Each component needs an accessible no-argument constructor.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer startup = (Initializer) instance;
                    List dependencies = startup.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class clazz = (Class) iterator.next();
                            if (!initialized.containsKey(clazz)) {
                                // Dependencies are created before this component's create, but
                                // their results are only kept in initialized.
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    result = startup.create(context);
                    // Reached only on success. Any failure, including a nested cycle error, is
                    // rethrown wrapped in y_2.
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable ex) {
                    throw new y_2(2, ex);
                }
            } else {
                result = initialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
