// Stand-in for Realm's RealmAny (a query argument of any type) under its obfuscated name: it holds the value.
package io.realm;

public final class w_2 {
    public final Object value;

    private w_2(Object value) {
        this.value = value;
    }

    /** valueOf(String). */
    public static w_2 b(String value) {
        return new w_2(value);
    }
}
