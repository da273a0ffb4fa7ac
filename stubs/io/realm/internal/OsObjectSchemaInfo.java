// Stand-in for Realm's native OsObjectSchemaInfo: the properties of one model class, in order.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OsObjectSchemaInfo {
    static final Map<Long, OsObjectSchemaInfo> HANDLES = new HashMap<>();
    static long nextHandle = 1;

    public final long a;
    public final String className;
    public final boolean embedded;
    final List<Property> properties = new ArrayList<>();

    /** publicName is "" when the class name is the public one, as the generated schemas pass it. */
    public OsObjectSchemaInfo(String publicName, String className, boolean embedded) {
        // publicName is dropped, and only className is kept, whereas Realm's native schema keeps
        // both names.
        this.className = className;
        this.embedded = embedded;
        synchronized (HANDLES) {
            a = nextHandle++;
            HANDLES.put(a, this);
        }
    }

    /** Adds the properties with the given handles (the native addProperties). */
    public static void a(long ptr, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info;
        synchronized (HANDLES) {
            info = HANDLES.get(ptr);
        }
        // Only the persisted properties are added, and computedProperties is ignored, whereas
        // Realm's native call also adds the computed (linking-objects) properties.
        for (long handle : persistedProperties) {
            info.properties.add(Property.of(handle));
        }
    }

    public String getClassName() { return className; }

    public boolean isEmbedded() { return embedded; }

    public List<Property> getProperties() { return properties; }

    public Property getProperty(String name) {
        for (Property p : properties) {
            if (p.name.equals(name)) return p;
        }
        throw new IllegalStateException("Property '" + name + "' not found in class '" + className + "'.");
    }

    public Property getPrimaryKeyProperty() {
        for (Property p : properties) {
            if (p.primaryKey) return p;
        }
        return null;
    }

    public static final class Builder {
        final String className;
        final boolean embedded;
        final long[] handles;
        int next;

        public Builder(String className, int propertyCount) {
            this(className, false, propertyCount);
        }

        public Builder(String className, boolean embedded, int propertyCount) {
            this.className = className;
            this.embedded = embedded;
            this.handles = new long[propertyCount];
        }

        public Builder addPersistedProperty(String publicName, String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            handles[next++] = Property.nativeCreatePersistedProperty(name, publicName, Property.a(type, isRequired), isPrimaryKey, isIndexed);
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String name, RealmFieldType type, String linkedClassName) {
            handles[next++] = Property.nativeCreatePersistedLinkProperty(name, publicName, Property.a(type, false), linkedClassName);
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String name, RealmFieldType type, boolean isRequired) {
            handles[next++] = Property.nativeCreatePersistedProperty(name, publicName, Property.a(type, isRequired), false, false);
            return this;
        }

        /** Other names the generated code uses for the same steps. */
        public Builder addProperty(String publicName, String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(publicName, name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder b(String publicName, String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(publicName, name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedBasicProperty(String publicName, String name, RealmFieldType type) {
            return addPersistedProperty(publicName, name, type, false, false, false);
        }

        public Builder addLinkProperty(String publicName, String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(publicName, name, type, linkedClassName);
        }

        public Builder a(String publicName, String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(publicName, name, type, linkedClassName);
        }

        public OsObjectSchemaInfo buildSchemaInfo() { return build(); }

        public OsObjectSchemaInfo d() { return build(); }

        public OsObjectSchemaInfo build() {
            if (next < 0) throw new IllegalStateException("'OsObjectSchemaInfo.build()' has been called before on this object.");
            OsObjectSchemaInfo info = new OsObjectSchemaInfo("", className, embedded);
            OsObjectSchemaInfo.a(info.a, java.util.Arrays.copyOf(handles, next), new long[0]);
            next = -1;
            return info;
        }
    }
}
