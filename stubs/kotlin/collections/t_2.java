// Stands in for Kotlin's empty read-only map under its obfuscated name.
package kotlin.collections;

import java.util.Map;

public final class t_2 {
    /** The one empty map. */
    public static final Map a = MapsKt.emptyMap();
}
