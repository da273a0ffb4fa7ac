/*
 * Root of the screen tree: a thin wrapper that forwards every add, lookup, removal and listing to
 * a single ScreenMap of top-level screens keyed by id.
 */
package app.common;

import java.util.List;

public final class ScreenRegistry implements QueryAction {
    public final ScreenMap screens;

    public ScreenRegistry() {
        this.screens = new ScreenMap();
    }

    public final Screen getScreen(int id) {
        return this.screens.getScreen(id);
    }

    public final void removeScreen(int id) {
        this.screens.removeScreen(id);
    }

    public final List getScreens() {
        return this.screens.getScreens();
    }
    public final void addScreen(ScreenNode screen) {
        this.screens.addScreen(screen);
    }
}
