package io.realm;

import io.realm.internal.x_2;
import io.realm.internal.z_2;

// Static validity and frozen-state checks for Realm objects.
public abstract class p0_2 implements m0_2 {

    /**
     * Returns whether or not this is a valid Realm object.
     *
     * @return 'true' if this is a valid Realm object, otherwise 'false'.
     */
    public static boolean i5(m0_2 realmObject) {
        if (realmObject instanceof x_2) {
            final x_2 proxy = (x_2) realmObject;

            // A proxy is valid only while it has a row and that row reports itself valid.
            final z_2 row = proxy.v3().b;
            return row != null && row.isValid();
        }

        // Anything that does not implement x_2 is valid whenever it is not null; null gives false.
        return realmObject != null;
    }


    /**
     * Returns whether or not this is a frozen Realm object.
     *
     * @return 'true' if this is a frozen Realm object, otherwise 'false'.
     */
    public static boolean h5(m0_2 realmObject) {
        // An object that does not implement x_2 is never frozen.
        return (realmObject instanceof x_2)
                && ((x_2) realmObject).v3().c.O();
    }
}
