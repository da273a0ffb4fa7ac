/*
 * Serves class schemas of a Realm in one of two modes fixed at construction, read-only with a
 * column cache or read/write without one. get and create switch on mode and hand off to private
 * helpers that first turn the class name into an internal table name and then check or change the
 * shared Realm's tables. The read-only path also requires a matching model class, found through
 * the ColumnIndices cache, and fills that cache on a miss so later lookups skip the scan.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class l_2 extends RealmSchema {

    public final int mode; // 0 = immutable, 1 = read/write.

    /**
     * Read-only mode needs the ColumnIndices handler, because getClassSchemaImmutable reads its
     * cache and mediator.
     */
    public l_2(BaseRealm realm, ColumnIndices handler) {
        super(realm, handler);
        this.mode = 0;
    }

    /**
     * Read/write mode passes null column indices, which is fine because only the read-only path
     * reads them.
     */
    public l_2(BaseRealm realm) {
        super(realm, null);
        this.mode = 1;
    }

    @Override
    public final RealmObjectSchema get(String className) {
        // Any mode other than 0 takes the read/write path.
        switch (mode) {
            case 0: return getClassSchemaImmutable(className);
            default: return getClassSchemaMutable(className);
        }
    }

    @Override
    public final MutableRealmObjectSchema create(String className) {
        switch (mode) {
            case 0: throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
            default: return createClassSchemaMutable(className);
        }
    }

    private MutableRealmObjectSchema createClassSchemaMutable(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        // The table name is derived before the length check, but the limit is tested on the class
        // name as given.
        String internalTableName = Table.getTableNameForClass(className);
        if (className.length() > Table.CLASS_NAME_MAX_LENGTH) {
            throw new IllegalArgumentException(String.format(Locale.US, "Class name is too long. Limit is %1$d characters: %2$s", Table.CLASS_NAME_MAX_LENGTH, className.length()));
        }
        // Creates the table in the shared Realm at once and wraps it as a mutable schema.
        return new MutableRealmObjectSchema(realm, realm.sharedRealm.createTable(internalTableName));
    }

    private RealmObjectSchema getClassSchemaMutable(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        String tableName = Table.getTableNameForClass(className);
        RealmObjectSchema realmObjectSchema = null;
        // An unknown class gives null here rather than an exception.
        if (realm.sharedRealm.hasTable(tableName)) {
            realmObjectSchema = new MutableRealmObjectSchema(realm, realm.sharedRealm.getTable(tableName));
        }
        return realmObjectSchema;
    }

    private RealmObjectSchema getClassSchemaImmutable(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }

        String internalTableName = Table.getTableNameForClass(className);
        if (!realm.sharedRealm.hasTable(internalTableName)) {
            return null;
        }

        Table table = realm.sharedRealm.getTable(internalTableName);
        // Reached only in read-only mode, so a null here means the handler passed to the read-only
        // constructor was null.
        if (columnIndices == null) {
            throw new IllegalStateException("Attempt to use column key before set.");
        }
        // Looks up the column info by class name, filling the cache from the model classes on a miss.
        ColumnInfo columnInfo = (ColumnInfo) ((Map) columnIndices.simpleClassNameToColumnInfo).get(className);
        if (columnInfo == null) {
            // Scans every model class and compares its simple name with className; the first match
            // is cached under className so the next call for it finds the entry directly.
            Iterator iterator = ((RealmProxyMediator) columnIndices.mediator).getModelClasses().iterator();
            while (iterator.hasNext()) {
                Class modelClass = (Class) iterator.next();
                if (((RealmProxyMediator) columnIndices.mediator).getSimpleClassName(modelClass).equals(className)) {
                    columnInfo = columnIndices.getColumnInfo(modelClass);
                    ((Map) columnIndices.simpleClassNameToColumnInfo).put(className, columnInfo);
                    break;
                }
            }
        }
        // A table that exists with no matching model class is an error here, unlike a missing
        // table, which returned null above.
        if (columnInfo == null) {
            throw new RealmException(String.format(Locale.US, "'%s' doesn't exist in current schema.", className));
        }

        return new ImmutableRealmObjectSchema(realm, table);
    }
}
