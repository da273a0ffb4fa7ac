// Stands in for Tink's PrimitiveSet under an invented name: entries listed by output prefix (owner), the primary entry (store) and the primitive class.
package base;

import app.crypto.keyset.ByteArrayKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyedPrimitives {
    /** Lists of entries by their identifier (a ByteArrayKey). */
    public final Object owner = new ConcurrentHashMap();
    /** The primary entry. */
    public Object store;
    public final Object primitiveClass;

    public KeyedPrimitives(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    /** The entries whose identifier is the prefix, or an empty list. */
    public List getByPrefix(byte[] prefix) {
        List entries = (List) ((ConcurrentHashMap) owner).get(new ByteArrayKey(prefix));
        return entries != null ? entries : Collections.emptyList();
    }
}
