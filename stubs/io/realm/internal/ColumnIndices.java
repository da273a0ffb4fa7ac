// Stand-in for Realm's ColumnIndices: the column info of each model class, made on first use from the
// stored schema. b_3/d_3/e are the obfuscated names the code also reads.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public class ColumnIndices {
    public final Map<Class, ColumnInfo> b_3 = new HashMap<>();
    public final Map<String, ColumnInfo> simpleClassNameToColumnInfo = new HashMap<>();
    public final RealmProxyMediator mediator;
    public final RealmProxyMediator d_3;
    public final OsSchemaInfo e;

    public ColumnIndices(RealmProxyMediator mediator, OsSchemaInfo osSchemaInfo) {
        this.mediator = mediator;
        this.d_3 = mediator;
        this.e = osSchemaInfo;
    }

    public ColumnInfo getColumnInfo(Class clazz) {
        ColumnInfo info = b_3.get(clazz);
        if (info == null) {
            info = mediator.createColumnInfo(clazz, e);
            b_3.put(clazz, info);
        }
        return info;
    }
}
