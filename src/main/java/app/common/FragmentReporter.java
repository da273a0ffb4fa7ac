/*
 * Mirrors the fragment hierarchy under one ScreenNode: each attached fragment becomes a
 * RetainedScreen added to that parent, and the record's own lifecycle observer, if it has one, is
 * registered on the record's fragment manager. Later callbacks find the record by the fragment's
 * hashCode and pass a callback-specific code, the record and the parent to ErrorReporter.report;
 * resume and pause also toggle the record's active state. Detach tears the record down, and view
 * creation records view names in the shared hub when the state check reads ENABLED.
 */
package app.common;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.DrawableUtils;
import app.dispatch3.ScreenDispatcher;
import app.kotlin.checks.Intrinsics;
import com.instabug.library.InstabugState;
import com.instabug.library.l_2;
import di.providers.AppContainer;
import views.ErrorReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class FragmentReporter extends DrawableUtils {
    public final ScreenNode parent;

    /**
     * The parent must be non-null; every record this reporter creates or looks up lives under it.
     */
    public FragmentReporter(ScreenNode parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.parent = parent;
    }

    @Override
    public final void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(context, "context");
        ScreenNode parentNode = this.parent;
        Intrinsics.checkNotNullParameter(parentNode, "parent");
        // The record keeps the fragment's simple name, hashCode and class name, whether it is a
        // DialogFragment, a weak reference to the fragment and its child fragment manager.
        RetainedScreen fragmentRecord = new RetainedScreen(new ScreenRecord(f.getClass().getSimpleName(), f.hashCode(), f.getClass().getName()), f instanceof DialogFragment, parentNode, new WeakReference(f), f.getChildFragmentManager());
        parentNode.addScreen(fragmentRecord);
        FragmentManager fragment = fragmentRecord.getFragment();
        if (fragment != null) {
            FragmentReporter trapper = fragmentRecord.lifecycleObserver;
            if (trapper != null) {
                // Passing false limits this observer to fragments added directly to that manager.
                fragment.registerFragmentLifecycleCallbacks(trapper, false);
            }
        }
        ErrorReporter.report(1, fragmentRecord, parentNode);
    }

    @Override
    public final void onFragmentDetached(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // With no record the teardown is skipped, but the hub entry for the fragment class is
        // still removed below.
        RetainedScreen state = findFragmentRecord(f.hashCode());
        if (state != null) {
            // Child screens that are ScreenNodes are detached first, before this record itself is
            // unregistered and removed.
            Iterator it = state.getScreens().iterator();
            while (it.hasNext()) {
                Screen screen = (Screen) it.next();
                ScreenNode screen2 = screen instanceof ScreenNode ? (ScreenNode) screen : null;
                if (screen2 != null) {
                    ScreenDispatcher.detach(screen2);
                }
            }
            FragmentManager fragment = state.getFragment();
            if (fragment != null) {
                FragmentReporter trapper = state.lifecycleObserver;
                if (trapper != null) {
                    fragment.unregisterFragmentLifecycleCallbacks(trapper);
                }
            }
            ScreenNode screenNode = this.parent;
            // Code 64 is reported while the record is still under the parent; afterwards it is
            // removed by id, and its fragment reference and parent link are cleared.
            ErrorReporter.report(64, state, screenNode);
            screenNode.removeScreen(state.getId());
            state.fragmentRef3.clear();
            state.parent = null;
        }
        HubEvent hubEvent = (HubEvent) AppContainer.hubLazy.getValue();
        hubEvent.getClass();
        hubEvent.removeScreen(f.getClass().getName());
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        RetainedScreen state = findFragmentRecord(f.hashCode());
        if (state != null) {
            // Deactivation happens before code 16 is reported.
            state.deactivate();
            ErrorReporter.report(16, state, this.parent);
        }
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        RetainedScreen state = findFragmentRecord(f.hashCode());
        if (state != null) {
            // An inactive record is activated, but code 8 is reported only when it is visible: a
            // record that is not visible becomes active with no report.
            if (!state.isActive()) {
                state.activate();
            }
            RetainedScreen state2 = state;
            if (!state.isVisible()) {
                state2 = null;
            }
            if (state2 != null) {
                ErrorReporter.report(8, state2, this.parent);
            }
        }
    }

    @Override
    public final void onFragmentStarted(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        RetainedScreen state = findFragmentRecord(f.hashCode());
        if (state != null) {
            ErrorReporter.report(4, state, this.parent);
        }
    }

    @Override
    public final void onFragmentStopped(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        RetainedScreen state = findFragmentRecord(f.hashCode());
        if (state != null) {
            ErrorReporter.report(32, state, this.parent);
        }
    }

    @Override
    public final void onFragmentViewCreated(FragmentManager fm, Fragment f, View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(view, "v");
        RetainedScreen state = findFragmentRecord(f.hashCode());
        if (state != null) {
            ErrorReporter.report(2, state, this.parent);
            // View names are collected only when the state check reads ENABLED and the fragment
            // has a root view; a null or empty name list records nothing.
            boolean isDisabled = !(l_2.a().a == InstabugState.ENABLED);
            boolean skip = isDisabled;
            RetainedScreen stateOk = skip ? null : state;
            if (stateOk != null) {
                HubEvent hubEvent = (HubEvent) AppContainer.hubLazy.getValue();
                hubEvent.getClass();
                View fragmentView = f.getView();
                if (fragmentView != null) {
                    ArrayList stateNames = HubEvent.collectViewNames(fragmentView);
                    if (stateNames != null && stateNames.size() > 0) {
                        String fragmentCanonicalName = f.getClass().getName();
                        hubEvent.recordViews(fragmentCanonicalName, stateNames);
                    }
                }
            }
        }
    }

    /**
     * Looks up the screen with this hashCode under the parent and returns it only if it is a
     * RetainedScreen; a missing screen or any other type yields null.
     */
    public final RetainedScreen findFragmentRecord(int hash) {
        Screen result = this.parent.getScreen(hash);
        RetainedScreen retainedScreen = null;
        RetainedScreen retainedScreen2 = result instanceof RetainedScreen ? (RetainedScreen) result : null;
        if (retainedScreen2 != null) {
            retainedScreen = retainedScreen2;
        }
        return retainedScreen;
    }
}
