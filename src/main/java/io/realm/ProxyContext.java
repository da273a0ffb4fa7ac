/*
 * Carries the realm, row, column info, read-only flag and excluded field names as one bundle: set
 * fills all five at once, and clear resets them to null or false so a later reader finds no
 * leftover row.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public final class ProxyContext {
    public List excludeFields;
    public BaseRealm realm;
    public ColumnInfo columnInfo;
    public Row row;
    public boolean readOnly;

    public final void clear() {
        this.realm = null;
        this.row = null;
        this.columnInfo = null;
        this.readOnly = false;
        this.excludeFields = null;
    }

    public final void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean readOnly, List excludeFields) {
        this.realm = realm;
        this.row = row;
        this.columnInfo = columnInfo;
        this.readOnly = readOnly;
        this.excludeFields = excludeFields;
    }
}
