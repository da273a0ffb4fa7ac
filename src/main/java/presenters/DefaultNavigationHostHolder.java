package presenters;

import java.lang.ref.WeakReference;

import contracts.NavigationHostHolder;

/**
 * MainActivity puts itself here when it is created.
 */
public final class DefaultNavigationHostHolder implements NavigationHostHolder {
    public WeakReference host = new WeakReference(null);
}
