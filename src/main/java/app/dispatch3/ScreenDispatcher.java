package app.dispatch3;

import androidx.fragment.app.FragmentManager;

import app.common.FragmentReporter;
import app.common.Screen;
import app.common.ScreenNode;

/** Detaches a screen subtree from the fragment managers it listens to. */
public final class ScreenDispatcher {
    private ScreenDispatcher() {
    }

    /** The node's children first (deepest first), then the node's own reporter leaves its fragment manager. */
    public static void detach(ScreenNode node) {
        for (Object child : node.getScreens()) {
            if (child instanceof ScreenNode) {
                detach((ScreenNode) child);
            }
        }
        FragmentManager manager = node.getFragment();
        FragmentReporter reporter = node.lifecycleObserver;
        if (manager != null && reporter != null) {
            manager.unregisterFragmentLifecycleCallbacks(reporter);
        }
    }
}
