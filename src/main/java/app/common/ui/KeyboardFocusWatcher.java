/*
 * Watches an activity's window for focus changes and layout passes to keep Core informed about
 * text input focus. The constructor registers itself as the focus listener and a
 * KeyboardLayoutListener as the layout listener on the decor view's root, and unregister removes
 * both from that root view. The activity is held only through a weak reference, so every lookup
 * goes through findRootView, which tolerates a cleared reference.
 */
package app.common.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import core.Core;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import logging.InstabugLog;

public final class KeyboardFocusWatcher implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public final WeakReference activityRef;
    public final KeyboardVisibilityListener callback;
    public final KeyboardLayoutListener layoutListener;

    public KeyboardFocusWatcher(Activity activity, KeyboardVisibilityListener callback) {
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
        // activityRef and callback are assigned before this line because the
        // KeyboardLayoutListener constructor reads watcher.activityRef.
        this.layoutListener = new KeyboardLayoutListener(this);
        View view = findRootView((Activity) activityRef.get());
        // A null root view, from a missing activity or a failed lookup, skips registration without
        // error.
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        View view1 = findRootView((Activity) activityRef.get());

        if (view1 != null) {
            view1.getViewTreeObserver().addOnGlobalFocusChangeListener(this);
        }
    }

    public static View findRootView(Activity activity) {
        View rootView = null;

        if (activity != null) {
            try {
                // Any exception from the window lookup is logged and null is returned, so callers
                // skip registering or removing listeners.
                rootView = activity.getWindow().getDecorView().getRootView();
            } catch (Exception e) {
                InstabugLog.w("IBG-Core", "Couldn't find activity root view while registering keyboard listener due to: " + e.getMessage());
            }
        }

        return rootView;
    }

    public final void unregister() {
        Reference reference = this.activityRef;

        if (reference != null) {
            // If the activity has already been collected, findRootView receives null and nothing
            // is removed.
            View rootView = findRootView((Activity) activityRef.get());

            if (rootView != null) {
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                rootView.getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
            }
        }
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        View view = newFocus;

        // A null new focus returns early, so Core keeps whatever focus state it had before.
        if (view == null) {
            return;
        }

        if (view instanceof EditText) {
            boolean focusMoved = false;
            // Since view is non-null here, this is true exactly when focus lands on a different
            // view, including when nothing was focused before.
            if (oldFocus == null || oldFocus != view) {
                focusMoved = true;
            }

            if (focusMoved) {
                Core.getInstance().setFocusedView(new WeakReference(view));
                Core.getInstance().onFocusChanged(oldFocus, view);
            }
        } else {
            Core.getInstance().setFocusedView(null);
            Core.getInstance().setEditTextFocused(false);
        }
    }

}
