package app.navigation.child;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.w_2;

import app.callbacks.DrawableUtils;
import app.database.DiagnosticsStore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.navigation2.Screen;

/**
 * Publishes the latest resumed fragment to Router.activeFragmentSubject as a weak reference.
 */
public final class RouterFragmentCallbacks extends DrawableUtils {
    @Override // app.callbacks.DrawableUtils
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        kr.c_2.o(fm, "fm");
        kr.c_2.o(f, "f");
        // Container fragments only host child routers and are never published.
        if (f instanceof RouterContainerFragment) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) Router.activityRef.get();
        w_2 lifecycle;
        Lifecycle$State state;
        if (activity != null && (lifecycle = activity.c) != null) {
            state = lifecycle.d;
        } else {
            state = null;
        }
        // A missing activity or lifecycle counts as not resumed and goes to the back-stack check.
        if (state == Lifecycle$State.RESUMED) {
            Router forFragment = DiagnosticsStore.getForFragment(f);
            Reference parentRef;
            Router router;
            if (forFragment != null && (parentRef = forFragment.parentRef) != null) {
                router = (Router) parentRef.get();
            } else {
                router = null;
            }
            if ((router != null ? router.screen : null) instanceof app.navigation2.ContainerScreen) {
                String str = apm.store.S;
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
                // apm.store.S. Either way, the back-stack check is skipped.
                if (kr.c_2.f(str, name)) {
                    Router.activeFragmentSubject.onNext(new WeakReference(f));
                }
                return;
            }
        }
        // Otherwise publishes only when some back-stack entry of P's child manager has the name S.
        // A null P publishes nothing.
        Fragment parent = apm.store.P;
        boolean inBackStack = false;
        if (parent != null) {
            int count = parent.A().E();
            int index = 0;
            while (true) {
                if (index >= count) {
                    break;
                }
                if (kr.c_2.f(apm.store.S, ((androidx.fragment.app.a_2) parent.A().d.get(index)).i)) {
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
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View v) {
        kr.c_2.o(fm, "fm");
        kr.c_2.o(f, "f");
        kr.c_2.o(v, "v");
        // Fragments are attached to the store only while apm.store.P is null.
        if (apm.store.P != null) {
            return;
        }
        WeakReference weakReference = Router.activityRef;
        DiagnosticsStore.attachFragment(f);
    }
}
