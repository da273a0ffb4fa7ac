/*
 * Wraps one ps.b_2 navigator reference, fixed at construction.
 */
package app.navigation.child;

public final class NavigatorHolder {
    public final ps.b_2 navigator;

    public NavigatorHolder(ps.b_2 navigator) {
        this.navigator = navigator;
    }
}
