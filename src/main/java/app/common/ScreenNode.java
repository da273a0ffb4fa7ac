/*
 * Base for screens that can hold children and may be tied to a fragment manager. The manager is
 * held by weak reference, and a FragmentReporter bound to this node is created only when a manager
 * is supplied.
 */
package app.common;

import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public abstract class ScreenNode implements Screen, QueryAction {
    public final WeakReference fragmentRef;
    public final FragmentReporter lifecycleObserver;

    public ScreenNode( FragmentManager fragmentManager) {
        this.fragmentRef = new WeakReference(fragmentManager);
        this.lifecycleObserver = fragmentManager != null ? new FragmentReporter(this) : null;
    }

    public final FragmentManager getFragment() {
        return (FragmentManager) this.fragmentRef.get();
    }

}
