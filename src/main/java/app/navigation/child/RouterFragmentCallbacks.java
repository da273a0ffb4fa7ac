package app.navigation.child;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.callbacks.DrawableUtils;
import app.database.DiagnosticsStore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.navigation2.Screen;

/**
 * Publishes the latest resumed fragment to Router.activeFragmentSubject as a weak reference.
 */
public final class RouterFragmentCallbacks extends DrawableUtils {
    /** The screen name a resumed fragment is published for; nothing in the app sets it. */
    public static String screenName;
    /** The fragment whose back stack is searched for screenName; nothing in the app sets it. */
    public static Fragment parentFragment;

    @Override // app.callbacks.DrawableUtils
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        kr.c_2.o(fm, "fm");
        kr.c_2.o(f, "f");
        // Container fragments only host child routers and are never published.
        if (f instanceof RouterContainerFragment) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) Router.activityRef.get();
        Lifecycle lifecycle;
        Lifecycle.State state;
        if (activity != null && (lifecycle = activity.getLifecycle()) != null) {
            state = lifecycle.getCurrentState();
        } else {
            state = null;
        }
        // A missing activity or lifecycle counts as not resumed and goes to the back-stack check.
        if (state == Lifecycle.State.RESUMED) {
            Router forFragment = DiagnosticsStore.getForFragment(f);
            Reference parentRef;
            Router router;
            if (forFragment != null && (parentRef = forFragment.parentRef) != null) {
                router = (Router) parentRef.get();
            } else {
                router = null;
            }
            if ((router != null ? router.screen : null) instanceof app.navigation2.ContainerScreen) {
                String str = screenName;
                String name = null;
                Router active = (Router) router.containerFragmentRef.get();
                if (active != null) {
                    Screen screen = active.screen;
                    if (screen != null) {
                        app.navigation2.ScreenId id = screen.getId();
                        if (id != null) {
                            name = id.getName();
                        }
                    }
                }
                // Publishes only if the host's container router has the screen named by
                // screenName. Either way, the back-stack check is skipped.
                if (kr.c_2.f(str, name)) {
                    Router.activeFragmentSubject.onNext(new WeakReference(f));
                }
                return;
            }
        }
        // Otherwise publishes only when some back-stack entry of parentFragment's child manager has
        // the name screenName.
        // A null parentFragment publishes nothing.
        Fragment parent = parentFragment;
        boolean inBackStack = false;
        if (parent != null) {
            int count = parent.getChildFragmentManager().getBackStackEntryCount();
            int index = 0;
            while (true) {
                if (index >= count) {
                    break;
                }
                if (kr.c_2.f(screenName, parent.getChildFragmentManager().getBackStackEntryAt(index).getName())) {
                    inBackStack = true;
                    break;
                }
                index++;
            }
        }
        if (inBackStack) {
            Router.activeFragmentSubject.onNext(new WeakReference(f));
        }
    }

    @Override // app.callbacks.DrawableUtils
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle savedInstanceState) {
        kr.c_2.o(fm, "fm");
        kr.c_2.o(f, "f");
        kr.c_2.o(v, "v");
        // Fragments are attached to the store only while parentFragment is null.
        if (parentFragment != null) {
            return;
        }
        WeakReference weakReference = Router.activityRef;
        DiagnosticsStore.attachFragment(f);
    }
}
