/*
 * Stands for a screen below an activity in the tree. Identity, names and resume time are delegated
 * to a ScreenRecord, and child screens are kept in this node's own ScreenMap. A parent ScreenNode
 * is activated first when needed. Visibility comes from the fragment held by weak reference, not
 * from the record.
 */
package app.common;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import java.util.List;

public final class RetainedScreen extends ScreenNode {
    public final ScreenMap children;
    /**
     * Held weakly, so this screen does not keep the fragment reachable. Once the reference is
     * cleared, isVisible reports false.
     */
    public final WeakReference fragmentRef3;
    /**
     * May be null, in which case activate touches only this screen's record.
     */
    public ScreenNode parent;
    public final boolean isFragment;
    public final Screen screen;
    public int refCount;

    public RetainedScreen(ScreenRecord screen, boolean isFragment, ScreenNode parent, WeakReference fragmentRef, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.children = new ScreenMap();
        this.screen = screen;
        this.isFragment = isFragment;
        this.parent = parent;
        this.fragmentRef3 = fragmentRef;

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

    // An inactive parent is activated together with this screen.
    public final void activate() {
        if (this.parent != null) {
            ScreenNode screen = null;
            if (!this.parent.isActive()) {
                screen =this.parent ;
            }
            if (screen != null) {
                screen.activate();
            }
        }
        // The parent is activated first, so its resumedAt stamp is never later than this screen's.
        // If the parent is also a RetainedScreen, the same check climbs further up the chain.
        this.screen.activate();

    }


    public final int getId() {
        return this.screen.getId();
    }

    public final void addScreen(ScreenNode screen) {
        this.children.addScreen(screen);
    }

    public final boolean isVisible() {
        // Reads the fragment's user-visible hint, or yields false once the fragment has been
        // collected.
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.fragmentRef3.get();
        return fragment != null ? fragment.getUserVisibleHint() : false;
    }

    public final boolean isActive() {
        return this.screen.isActive();
    }
}
