// Stand-in for Realm's RealmObjectProxy, the interface of the generated proxies (readable name of x_2).
package io.realm.internal;

public interface RealmObjectProxy extends x_2 {
}
