// Stand-in for Realm's RealmObjectSchema under its obfuscated name: the fields of one class, as migrations change them.
package io.realm;

import io.realm.internal.Table;

public abstract class s0_2 {
    public final BaseRealm realm;
    public final Table table;

    s0_2(BaseRealm realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    /** addField: a nullable column for boxed types and String, a required one for primitives. */
    public final s0_2 a(String fieldName, Class<?> fieldType) {
        RealmFieldType type;
        if (fieldType == String.class) type = RealmFieldType.STRING;
        else if (fieldType == Boolean.class || fieldType == Boolean.TYPE) type = RealmFieldType.BOOLEAN;
        else if (fieldType == Float.class || fieldType == Float.TYPE) type = RealmFieldType.FLOAT;
        else if (fieldType == Double.class || fieldType == Double.TYPE) type = RealmFieldType.DOUBLE;
        else if (Number.class.isAssignableFrom(fieldType) || fieldType.isPrimitive()) type = RealmFieldType.INTEGER;
        else throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        table.addColumn(type, fieldName, !fieldType.isPrimitive());
        return this;
    }

    /** addRealmObjectField: a link to objects of another class. */
    public final s0_2 b(String fieldName, s0_2 objectSchema) {
        table.addColumn(RealmFieldType.OBJECT, fieldName, true, objectSchema.getClassName());
        return this;
    }

    public final String getClassName() { return table.getClassName(); }

    public final boolean hasField(String fieldName) { return table.getColumnKey(fieldName) != Table.NO_MATCH; }
}
