/*
 * Stands for one activity in the screen tree. Identity, names, resume time and active state come
 * from the wrapped ScreenRecord. Child screens are kept in this node's own ScreenMap, keyed by id,
 * and the fragment manager and reporter come from ScreenNode.
 */
package app.common;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class ActivityScreen extends ScreenNode {
    public final ScreenMap children;
    public final Screen screen;

    public ActivityScreen( ScreenRecord screen, FragmentManager fragmentManager) {
        super(fragmentManager);
        // The children start empty. getScreens returns a copied list of them, ordered as they were
        // added.
        this.children = new ScreenMap();
        this.screen = screen;
    }


    public final Screen getScreen(int id) {
        return this.children.getScreen(id);
    }

    public final String getName() {
        return this.screen.getName();
    }

    public final void removeScreen(int id) {
        this.children.removeScreen(id);
    }

    public final List getScreens() {
        return this.children.getScreens();
    }

    public final void deactivate() {
        this.screen.deactivate();
    }

    public final String getClassName() {
        return this.screen.getClassName();
    }

    public final long getResumedAt() {
        return this.screen.getResumedAt();
    }

    public final void activate() {
         this.screen.activate();
    }

    public final int getId() {
        return this.screen.getId();
    }

    public final void addScreen(ScreenNode screen) {
        this.children.addScreen(screen);
    }

    public final boolean isVisible() {
        return this.screen.isVisible();
    }

    public final boolean isActive() {
        return this.screen.isActive();
    }
}
