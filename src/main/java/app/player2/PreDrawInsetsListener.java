/*
 * Checks the root window insets of the view on every pre-draw pass and calls the callback with the
 * new visibility only when it differs from lastValue. Root insets come from the API 23 helper on
 * SDK 23 and later and from the legacy helper before that. A null result skips the check. The pass
 * always returns true, so drawing continues.
 */
package app.player2;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.test.AnswerStateListener;

import functions.ErrorMapper;

import viewcompat.RootInsetsApi23;
import viewcompat.RootInsetsLegacy;
import viewcompat.ViewStateMap;
import viewcompat.WindowInsetsState;

import java.util.WeakHashMap;

/**
 * Before each draw, reports to the callback when the visibility of inset type 8 of the view changes.
 */
public final class PreDrawInsetsListener implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Starts false, so a first pass that finds type 8 visible reports true, while a first pass
     * that finds it hidden reports nothing.
     */
    public boolean lastValue;
    public final View view;
    public final ErrorMapper callback;

    public PreDrawInsetsListener(FrameLayout meta, AnswerStateListener callback) {
        this.view = meta;
        this.callback = callback;
    }

    public PreDrawInsetsListener(FrameLayout meta, ErrorMapper callback) {
        this.view = meta;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {


        WeakHashMap localMap = ViewStateMap.registry;

        View v = this.view;
        WindowInsetsState appOpsService;
        if(Build.VERSION.SDK_INT >= 23) {
            appOpsService = RootInsetsApi23.getRootInsets(v);
        }
        else {
            appOpsService = RootInsetsLegacy.getRootInsets(v);
        }
        if(appOpsService == null) {
            // Null insets leave lastValue as it was, so the next pass with insets still compares
            // against the last reported state.
            return true;
        }

        boolean value = appOpsService.impl.isVisible(8);
        if(value != this.lastValue) {
            this.callback.invoke(value);

        }
        this.lastValue = value;
        return true;
    }
}
