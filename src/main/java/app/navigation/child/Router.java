/*
 * Builds a tree of routers, one per screen, each driving fragment navigation through its own
 * SafeFragmentNavigator. navigateTo reuses a router found by screen id or creates a child, which
 * shares the parent's command buffer unless its screen is a container screen, then push attaches
 * it. push waits until activate has supplied a navigator. activate binds that navigator to the
 * buffer's navigation state, replays queued commands and completes any deferred push. Static
 * fields shared by all routers hold the current activity, routers by name, the list filled by
 * register and a subject for the active fragment; clearAll removes descendants from the last
 * three.
 */
package app.navigation.child;

import androidx.appcompat.widget.j_2;
import androidx.fragment.app.FragmentActivity;
import app.database.DiagnosticsStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.q_2;

import navigation.Command;
import navigation.NavigationHost;
import navigation.NavigationState;
import navigation.Navigator;

import app.navigation2.Screen;

public final class Router {
    /**
     * Weak, so the router does not keep the activity alive; activate throws when it is empty.
     */
    public static WeakReference activityRef = new WeakReference(null);
    public static final gr.b_2 activeFragmentSubject;
    public static final RouterFragmentCallbacks callbacks;
    /**
     * Weak references added by register; clearAll rebuilds it without cleared routers.
     */
    public static List pendingRouters;
    /**
     * Strong references keyed by screen name; navigateTo adds entries, and removeChild and
     * clearAll take them out.
     */
    public static final LinkedHashMap routersByName;
    /**
     * Weak references to this router's children keyed by screen name, walked by clearAll.
     */
    public final LinkedHashMap childRouters;
    /**
     * Set by push when no navigator exists yet and consumed by activate; a second early push
     * overwrites the first.
     */
    public Router pendingParent;
    public ps.b_2 pendingCallback;
    public WeakReference containerFragmentRef;
    /**
     * The RouterContainerFragment that hosts this router's own screens, created on demand by the
     * parent's push.
     */
    public WeakReference containerRef;
    public final WeakReference parentRef;
    public SafeFragmentNavigator navigator;
    public final Screen screen;
    /**
     * Shared with the parent for ordinary screens and separate for container screens, so commands
     * reach whichever navigator activate bound last.
     */
    public final NavigationHost commandBuffer;

    static {
        activeFragmentSubject = gr.b_2.D(new WeakReference(null));
        callbacks = new RouterFragmentCallbacks();
        pendingRouters = new ArrayList();
        routersByName = new LinkedHashMap();
    }

    public Router(Screen screen, WeakReference weakReference, NavigationHost commandBuffer) {
        this.screen = screen;
        this.parentRef = weakReference;
        this.commandBuffer = commandBuffer;
        this.childRouters = new LinkedHashMap();
        this.containerFragmentRef = new WeakReference(null);
        this.containerRef = new WeakReference(null);
    }

    /**
     * Throws IllegalStateException when no activity is held, because SafeFragmentNavigator needs
     * one.
     */
    public final void activate(androidx.fragment.app.FragmentManager fragmentManager, int containerId) {
        FragmentActivity activity = (FragmentActivity) activityRef.get();
        if (activity == null) {
            throw new IllegalStateException("No activity found when activating router " + this.screen.getId() + ".");
        }
        SafeFragmentNavigator safeFragmentNavigator = new SafeFragmentNavigator(activity, containerId, fragmentManager);
        NavigationState navigationState = this.commandBuffer.navigator.state;
        navigationState.getClass();
        navigationState.host = safeFragmentNavigator;
        // Replays commands queued while no navigator was attached.
        Iterator it = navigationState.pending.iterator();
        while (it.hasNext()) {
            Command[] commandArr = (Command[]) it.next();
            kr.c_2.o(commandArr, "commands");
            safeFragmentNavigator.handler.post(new j_2(safeFragmentNavigator, commandArr, 6));
        }
        navigationState.pending.clear();
        // The navigator must be stored before the deferred push runs, since push checks
        // this.navigator and would defer again while it is null.
        this.navigator = safeFragmentNavigator;
        Router router = this.pendingParent;
        if (router != null) {
            push(router, this.pendingCallback);
            this.pendingParent = null;
            this.pendingCallback = null;
        }
    }

    /**
     * The container path runs only when this router's own screen is an
     * app.navigation2.ContainerScreen other than the child ContainerScreen class. In that case the
     * pushed router's container fragment is placed into this screen's container on this router's
     * fragment manager, and the router is activated inside it.
     */
    public final void push(Router router, ps.b_2 callback) {
        SafeFragmentNavigator navigator = this.navigator;
        if (navigator == null) {
            this.pendingParent = router;
            this.pendingCallback = callback;
            return;
        }
        Screen screen = this.screen;
        if ((screen instanceof app.navigation2.ContainerScreen) && !(screen instanceof ContainerScreen)) {
            // The existing container fragment is reused while the weak reference still holds it;
            // otherwise a new one is created and remembered on the pushed router.
            RouterContainerFragment callback2 = (RouterContainerFragment) router.containerRef.get();
            if (callback2 == null) {
                callback2 = new RouterContainerFragment();
                router.containerRef = new WeakReference(callback2);
            }
            int containerId = ((app.navigation2.ContainerScreen) this.screen).getContainerId();
            androidx.fragment.app.FragmentManager fragmentManager = navigator.fragmentManager;
            androidx.fragment.app.FragmentTransaction locallock = fragmentManager.beginTransaction();
            // Adds the container only when it is not added yet, tagged with the child screen's name.
            if (!callback2.isAdded()) {
                locallock.add(containerId, callback2, router.screen.getId().getName());
            }
            // Hides the first visible fragment and shows the container.
            Iterator fragments = fragmentManager.getFragments().iterator();
            androidx.fragment.app.Fragment visible = null;
            while (true) {
                if (!fragments.hasNext()) {
                    break;
                }
                androidx.fragment.app.Fragment it = (androidx.fragment.app.Fragment) fragments.next();
                if (it.isVisible()) {
                    visible = it;
                    break;
                }
            }
            if (visible != null) {
                locallock.hide(visible);
            }
            locallock.show(callback2);
            // commitNow runs the transaction synchronously, so the container is attached and its
            // child fragment manager is usable before activate is called on it.
            locallock.commitNow();
            Object object = router.containerRef.get();
            kr.c_2.l(object);
            RouterContainerFragment containers = (RouterContainerFragment) object;
            androidx.fragment.app.FragmentManager childFragmentManager = containers.getChildFragmentManager();
            kr.c_2.n(childFragmentManager, "containerFragment.childFragmentManager");
            // Gives the pushed router its own navigator over the container's child manager;
            // register then may list it in pendingRouters.
            router.activate(childFragmentManager, containers.getContainerId());
            router.register();
            // A new container opens the child's own screen as its root.
            if (childFragmentManager.getFragments().isEmpty()) router.commandBuffer.navigator.execute(new navigation.Replace(app.navigation.mapping.RouterScreensKt.toRouterScreen(router.screen)));
        }
        // The callback receives the pushed router whether or not a container was shown; a deferred
        // push hands it over later from activate.
        if (callback != null) {
            callback.b(router);
        }
    }

    /**
     * Uses this router's fragment manager, or else the parent's; with neither available it returns
     * 0. An unactivated router whose parent's manager has 2 entries returns 2.
     */
    public final int getBackStackCount() {
        androidx.fragment.app.FragmentManager fragmentManager;
        SafeFragmentNavigator navigator = this.navigator;
        if (navigator == null || (fragmentManager = navigator.fragmentManager) == null) {
            WeakReference weakReference = this.parentRef;
            if (weakReference == null) {
                return 0;
            }
            Router router = (Router) weakReference.get();
            if (router == null) {
                return 0;
            }
            SafeFragmentNavigator safeFragmentNavigator = router.navigator;
            if (safeFragmentNavigator == null) {
                return 0;
            }
            fragmentManager = safeFragmentNavigator.fragmentManager;
            if (fragmentManager == null) {
                return 0;
            }
        }
        return fragmentManager.getBackStackEntryCount();
    }

    /**
     * A router found through DiagnosticsStore.getByTag is reused as is. Otherwise a child is
     * created, and container screens get a fresh NavigationHost so their commands stay apart from
     * the parent's. Both maps are keyed by screen name, so an existing entry with the same name is
     * overwritten.
     */
    public final Router navigateTo(Screen screen, ps.b_2 callback) {
        kr.c_2.o(screen, "screen");
        Router router = DiagnosticsStore.getByTag(screen.getId());
        if (router == null) {
            NavigationHost buffer = screen instanceof app.navigation2.ContainerScreen ? new NavigationHost(new Navigator()) : this.commandBuffer;
            router = new Router(screen, new WeakReference(this), buffer);
            this.childRouters.put(screen.getId().getName(), new WeakReference(router));
            routersByName.put(screen.getId().getName(), router);
        }
        push(router, callback);
        return router;
    }

    /**
     * Only routers whose own screen, or whose parent's screen, is a container screen are listed; a
     * missing or cleared parent reference counts as no container.
     */
    public final void register() {
        if (!(this.screen instanceof app.navigation2.ContainerScreen)) {
            WeakReference weakReference = this.parentRef;
            Router parent;
            Screen parentScreen;
            if (weakReference != null && (parent = (Router) weakReference.get()) != null) {
                parentScreen = parent.screen;
            } else {
                parentScreen = null;
            }
            if (!(parentScreen instanceof app.navigation2.ContainerScreen)) {
                return;
            }
        }
        // Replaces any earlier entry for this router, or for a router under the same parent.
        CollectionsKt.removeAll(pendingRouters, new uiactions.CallbackDispatcher(11, this));
        pendingRouters.add(new WeakReference(this));
    }

    /** Drops the child router of this screen. */
    public final void removeChild(Screen screen) {
        // Unlike clearAll, this removes only the named entry and leaves that child's own
        // descendants registered.
        String name = screen.getId().getName();
        this.childRouters.remove(name);
        routersByName.remove(name);
    }

    /**
     * Works depth first: each live child clears its own children before it is removed from
     * routersByName and pendingRouters; cleared weak references are skipped.
     */
    public final void clearAll() {
        for (Object childRef : this.childRouters.values()) {
            Router router = (Router) ((WeakReference) childRef).get();
            if (router != null) {
                router.clearAll();
                LinkedHashMap linkedhashmap = routersByName;
                Iterator entries = linkedhashmap.entrySet().iterator();
                String name;
                while (true) {
                    if (!entries.hasNext()) {
                        name = null;
                        break;
                    }
                    Map.Entry entry = (Map.Entry) entries.next();
                    // The name is found by scanning values, and only the first entry that maps to
                    // this router is removed.
                    if (kr.c_2.f(entry.getValue(), router)) {
                        name = (String) entry.getKey();
                        break;
                    }
                }
                if (name != null) {
                    linkedhashmap.remove(name);
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj : (Iterable) pendingRouters) {
                    if (!kr.c_2.f(((WeakReference) obj).get(), router)) {
                        arrayList.add(obj);
                    }
                }
                // pendingRouters is replaced with a new list built from the remaining entries
                // rather than edited in place.
                pendingRouters = q_2.f1(arrayList);
            }
        }
        this.childRouters.clear();
    }
}
