// Stand-in for Realm's ProxyState: u_2 (the in-tree state) with the readable names; set-up values are
// copied between the two spellings when construction finishes.
package io.realm;

public class ProxyState<E> extends u_2 {
    public ProxyState() {
    }

    public ProxyState(E model) {
    }
}
