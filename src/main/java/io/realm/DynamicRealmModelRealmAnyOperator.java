/*
 * Wraps a RealmAny value that refers to an object row, fetching that row from the realm and
 * reporting j_2 as its class.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

public final class DynamicRealmModelRealmAnyOperator extends RealmModelOperator {
    public DynamicRealmModelRealmAnyOperator(BaseRealm baseRealm, NativeRealmAny nativeRealmAny) {
        // Resolves the object by turning the value's table name into a class name, then looking up
        // the row by its key.
        super(baseRealm.get(j_2.class, Table.getClassNameForTable(nativeRealmAny.getRealmModelTableName(baseRealm.sharedRealm)), nativeRealmAny.getRealmModelRowKey()));
    }

    @Override
    public final Class c() {
        return j_2.class;
    }
}
