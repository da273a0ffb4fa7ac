// Stand-in for Realm's ColumnInfo under its obfuscated name; its copy step takes the obfuscated type.
package io.realm.internal;

public abstract class b_2 extends ColumnInfo {
    public b_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }

    public abstract void b(b_2 source, b_2 target);

    @Override
    public final void b(ColumnInfo source, ColumnInfo target) {
        b((b_2) source, (b_2) target);
    }
}
