package app.navigation.child;

import screens.ScreenKey;

/**
 * Screen key made of a fixed name. Routers are registered under this name.
 */
public final class ScreenId implements ScreenKey {
    public final String name;

    public ScreenId(String str) {
        kr.c_2.o(str, "name");
        this.name = str;
    }

    @Override // screens.ScreenKey
    public final String getName() {
        return this.name;
    }
}
