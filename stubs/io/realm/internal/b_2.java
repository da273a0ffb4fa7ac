// Stand-in for Realm's ColumnInfo under its obfuscated name.
package io.realm.internal;

public abstract class b_2 extends ColumnInfo {
    public b_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
