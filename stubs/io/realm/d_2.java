// Stand-in for Realm's BaseRealm.RealmObjectContext under its obfuscated name: what a proxy being built reads.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public class d_2 {
    public BaseRealm a;
    public Row b;
    public ColumnInfo c;
    public boolean d;
    public List e;

    public void b(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        a = realm;
        b = row;
        c = columnInfo;
        d = acceptDefaultValue;
        e = excludeFields;
    }

    public void a() {
        b(null, null, null, false, null);
    }
}
