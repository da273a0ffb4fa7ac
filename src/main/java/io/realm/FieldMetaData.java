/*
 * Pairs a Realm field type with a flag for whether the field may hold null.
 */
package io.realm;

public final class FieldMetaData {

    public final RealmFieldType a;
    public final boolean b;

    public FieldMetaData(RealmFieldType type, boolean nullable) {
        this.a = type;
        this.b = nullable;
    }

}
