/*
 * Represents the null case of y_2: it tags itself RealmAny$Type.NULL, converts to a NativeRealmAny
 * built with no arguments, and prints as null.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

// RealmAny value that holds null.
@SuppressWarnings("WeakerAccess")
public final class o_2
    extends y_2 {

    public o_2() {
        super(RealmAny$Type.NULL);
    }

    public o_2(NativeRealmAny nativeRealmAny) {
        super(RealmAny$Type.NULL, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        // A new NativeRealmAny is built on every call rather than reused.
        return new NativeRealmAny();
    }

    /**
     * Always returns null.
     *
     * @return null
     */
    @Override
    public final Object d(Class clazz) {
        return null;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass") // All null values are equal.
    @Override
    public final boolean equals(Object o) {
        // Because o_2 is final, this is true exactly when o is another o_2, and false for null or
        // any other y_2.
        return o != null && o_2.class.equals(o.getClass());
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return "null";
    }
}
