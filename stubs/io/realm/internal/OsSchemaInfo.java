// Stand-in for Realm's native OsSchemaInfo: the object schemas of a Realm, by class name.
package io.realm.internal;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps object schemas in a Java map by class name; Realm's holds them natively.
 */
public class OsSchemaInfo {
    final Map<String, OsObjectSchemaInfo> schemas = new LinkedHashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemas) {
        for (OsObjectSchemaInfo info : objectSchemas) {
            schemas.put(info.className, info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = schemas.get(className);
        if (info == null) throw new IllegalStateException("Class '" + className + "' is not in the schema.");
        return info;
    }

    public OsObjectSchemaInfo a(String className) { return getObjectSchemaInfo(className); }

    public Collection<OsObjectSchemaInfo> getObjectSchemas() { return schemas.values(); }
}
