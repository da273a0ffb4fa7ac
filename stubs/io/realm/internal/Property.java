// Stand-in for Realm's native Property: a column definition held under a handle, as the native core keeps it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each created property in a static Java map under a counting handle, where Realm keeps it
 * natively; type codes here are the field type's ordinal, with 64 added for nullable.
 */
public class Property {
    static final int NULLABLE = 64;
    static final Map<Long, Property> HANDLES = new HashMap<>();
    static long nextHandle = 1;

    public final String name;
    public final String publicName;
    public final RealmFieldType type;
    public final boolean nullable;
    public final boolean primaryKey;
    public final boolean indexed;
    public final String linkedClassName;
    long columnKey = -1;

    Property(String name, String publicName, int type, boolean primaryKey, boolean indexed, String linkedClassName) {
        this.name = name;
        this.publicName = publicName;
        this.type = RealmFieldType.values()[type & ~NULLABLE];
        this.nullable = (type & NULLABLE) != 0;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.linkedClassName = linkedClassName;
    }

    public Property(String name, RealmFieldType type, boolean nullable, String linkedClassName, long columnKey) {
        this(name, "", a(type, !nullable), false, false, linkedClassName);
        this.columnKey = columnKey;
    }

    /** The native type code of a field type; nullable unless required. */
    public static int a(RealmFieldType type, boolean required) {
        return type.ordinal() | (required ? 0 : NULLABLE);
    }

    static long register(Property property) {
        synchronized (HANDLES) {
            long handle = nextHandle++;
            HANDLES.put(handle, property);
            return handle;
        }
    }

    static Property of(long handle) {
        synchronized (HANDLES) {
            return HANDLES.get(handle);
        }
    }

    public static long nativeCreatePersistedProperty(String name, String publicName, int type, boolean isPrimary, boolean isIndexed) {
        return register(new Property(name, publicName, type, isPrimary, isIndexed, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, String publicName, int type, String linkedClassName) {
        return register(new Property(name, publicName, type, false, false, linkedClassName));
    }

    public String getName() { return name; }

    public RealmFieldType getType() { return type; }

    public long getColumnKey() { return columnKey; }

    public String getLinkedObjectName() { return linkedClassName; }

    public boolean isRequired() { return !nullable; }
}
