/*
 * Process-wide set whose single calls are synchronized; iterating it still requires holding the
 * set's lock.
 */
package app.sets;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class SharedRegistry {

    public static final Set registry = Collections.synchronizedSet(new HashSet<>());
}
