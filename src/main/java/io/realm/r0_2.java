package io.realm;

/**
 * Holds a field type and a nullable flag, both fixed at construction.
 */
public final class r0_2 {

    public final RealmFieldType a;
    public final boolean b;

    public r0_2(RealmFieldType type, boolean nullable) {
        this.a = type;
        this.b = nullable;
    }

}
