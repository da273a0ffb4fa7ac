/*
 * Wraps a screen name; Router uses getName as the key in its router maps and as the tag of
 * container fragments.
 */
package app.navigation.child;


public final class ScreenId implements app.navigation2.ScreenId {
    public final String name;

    public ScreenId(String str) {
        kr.c_2.o(str, "name");
        this.name = str;
    }

    @Override // app.navigation2.ScreenId
    public final String getName() {
        return this.name;
    }
}
