// Stand-in for the RealmObject static checks under the names some generated proxies use (p0_2 holds them).
package io.realm;

public final class RealmObjectHelper {
    public static boolean isValidObject(m0_2 object) { return p0_2.i5(object); }

    public static boolean isFrozenRealmObject(m0_2 object) { return p0_2.h5(object); }

    private RealmObjectHelper() {}
}
