// Stand-in for Realm's RealmObject: the base of the model classes. A proxy takes its state from the
// thread's object context as it is built (the step Realm's bytecode transformer adds to model constructors).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.x_2;

public abstract class RealmObject extends p0_2 implements RealmModel {
    public RealmObject() {
        if (this instanceof x_2) {
            ((x_2) this).T4();
        }
    }

    public static boolean isValid(RealmModel object) { return i5(object); }

    public static boolean isFrozen(RealmModel object) { return h5(object); }

    public static boolean isManaged(RealmModel object) { return object instanceof x_2; }

    public static void deleteFromRealm(RealmModel object) {
        if (!(object instanceof x_2)) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        u_2 state = ((x_2) object).v3();
        state.c.b();
        io.realm.internal.Row row = state.b;
        row.getTable().removeRow(row.getObjectKey());
        state.b = io.realm.internal.InvalidRow.INSTANCE;
    }

    public final boolean isValid() { return isValid(this); }

    public final boolean isManaged() { return isManaged(this); }

    public final void deleteFromRealm() { deleteFromRealm(this); }
}
