/*
 * Keeps screens keyed by integer id, in the order they were first added. Adding a second screen
 * with the same id replaces the old one but keeps its original place. An unknown id yields null
 * from getScreen, and removing it does nothing.
 */
package app.common;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.kotlin.checks.Intrinsics;

public final class ScreenMap implements QueryAction {
    public final LinkedHashMap screensById;

    public ScreenMap() {
        this.screensById = new LinkedHashMap();
    }

    public final Screen getScreen(int id) {
        return (Screen) this.screensById.get(Integer.valueOf(id));
    }

    public final void removeScreen(int id) {
        this.screensById.remove(Integer.valueOf(id));
    }
    public final List getScreens() {
        Collection values = this.screensById.values();
        Intrinsics.n(values, "_children.values");
        // Hands out a copy, so later adds or removes do not change a list that has already been
        // returned.
        return CollectionsKt.toList(values);
    }

    public final void addScreen(ScreenNode screen) {
        this.screensById.put(Integer.valueOf(screen.getId()), screen);
    }

}
