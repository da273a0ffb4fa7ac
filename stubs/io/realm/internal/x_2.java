// Stand-in for Realm's RealmObjectProxy under its obfuscated name: T4 injects the object context, v3 is the
// proxy state. Each proxy implements one spelling of each; the defaults hand on to the others.
package io.realm.internal;

import io.realm.u_2;

public interface x_2 {
    default void T4() { realm$injectObjectContext(); }

    default void realm$injectObjectContext() { injectObjectContext(); }

    default void injectObjectContext() { T4(); }

    default u_2 v3() { return realmGet$proxyState(); }

    default u_2 realmGet$proxyState() { return getProxyState(); }

    default u_2 getProxyState() { return v3(); }
}
