package io.realm;

import io.realm.internal.core.NativeRealmAny;
import io.realm.internal.x_2;

import java.util.Collections;

// RealmAny value that holds a Realm model object.
public class RealmModelOperator
    extends y_2 {

    /**
     * Runtime class given to the constructor: the object's own class, or the class passed in when
     * the value is read from a native value.
     */
    public final Class c;
    public final m0_2 d;

    // Wraps the given object.
    public RealmModelOperator(m0_2 object) {
        // There is no null check here, so object.getClass() below throws NullPointerException for
        // a null object.
        super(RealmAny$Type.OBJECT);
        this.d = object;
        this.c = object.getClass();
    }

    // Looks the object up in the Realm by the row key of the native value.
    public RealmModelOperator(e_2 managedObject, NativeRealmAny nativeRealmAny, Class valueClass) {
        super(RealmAny$Type.OBJECT, nativeRealmAny);
        this.c = valueClass;
        // The object is looked up by the native value's row key, and the class passed in is used
        // for the lookup.
        this.d = managedObject.y(valueClass, nativeRealmAny.getRealmModelRowKey(), Collections.<String>emptyList());
    }

    @Override
    public final NativeRealmAny a() {
        // Only objects that implement x_2 can become a NativeRealmAny; any other object fails
        // here.
        if (!(d instanceof x_2))
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        return new NativeRealmAny((x_2)d);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class c() {
        // When the stored class implements x_2, its superclass is reported instead, so callers see
        // the model type rather than that subclass.
        if (x_2.class.isAssignableFrom(c))
            return c.getSuperclass();
        else
            return c;
    }

    /**
     * Casts the stored object to the given class.
     *
     * @param clazz Class of the type to cast to.
     * @return the stored object
     * @throws ClassCastException if the types don't match.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object d(Class clazz) {
        // If d is null, cast returns null for any clazz.
        return clazz.cast(d);
    }

    @Override
    public final boolean equals(Object o) {
        // The exact class must match, so a subclass of RealmModelOperator is never equal to a RealmModelOperator.
        if (o == null || getClass() != o.getClass()) return false;

        RealmModelOperator realmAny = (RealmModelOperator) o;
        if (this.d == null) {
            return realmAny.d == null;
        } else {
            return d.equals(realmAny.d);
        }
    }

    @Override
    public final int hashCode() {
        return d.hashCode();
    }

    @Override
    public final String toString() {
        return d.toString();
    }
}
