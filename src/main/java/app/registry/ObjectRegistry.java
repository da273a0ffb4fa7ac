/*
 * Holds one process-wide set, created when the class loads. Single calls on it are synchronized,
 * but iterating it still needs a lock on the set.
 */
package app.registry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class ObjectRegistry {

    public static final Set registry;

    static {
        Set set = Collections.synchronizedSet(new HashSet());
        registry = set;
    }
}
