// Stand-in for Realm's BaseRealm.RealmObjectContext: d_2 with the readable names, both set together.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public class RealmObjectContext extends d_2 {
    public BaseRealm realm;
    public Row row;
    public ColumnInfo columnInfo;
    public boolean acceptDefaultValue;
    public boolean readOnly;
    public List<String> excludeFields;

    @Override
    public void b(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        super.b(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        this.realm = realm;
        this.row = row;
        this.columnInfo = columnInfo;
        this.acceptDefaultValue = acceptDefaultValue;
        this.readOnly = acceptDefaultValue;
        this.excludeFields = excludeFields;
    }

    public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        b(realm, row, columnInfo, acceptDefaultValue, excludeFields);
    }

    public void clear() { a(); }

    public BaseRealm getRealm() { return realm; }
    public Row getRow() { return row; }
    public ColumnInfo getColumnInfo() { return columnInfo; }
    public boolean getAcceptDefaultValue() { return acceptDefaultValue; }
    public List<String> getExcludeFields() { return excludeFields; }
}
