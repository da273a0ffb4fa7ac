// Stand-in for Realm's RealmProxyMediator under its obfuscated name.
package io.realm.internal;

public abstract class y_2 {
    public abstract ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo schemaInfo);

    public final ColumnInfo b(Class clazz, OsSchemaInfo schemaInfo) {
        return createColumnInfo(clazz, schemaInfo);
    }
}
