/*
 * Sets equal left and right padding on a view from the measured width of another view, scaled for
 * tablets in landscape. When the measured view has no width yet, it either retries through the
 * fragment at once or waits for a layout change on the padded view.
 */
package app.ui.base2;

import android.view.View;

import app.attachment.capture.DeviceInfo;

import viewcompat.ViewStateMap;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

    public final class PaddingUpdater implements Runnable {
        public final View innerView;
        public final View outerView;
        public final boolean shouldPad;
        public final View paddedView;
        public final BaseFragment listener;

        public PaddingUpdater(View view, View innerView, View outerView, boolean shouldPad, View paddedView, BaseFragment listener) {
            this.innerView = innerView;
            this.outerView = outerView;
            this.shouldPad = shouldPad;
            this.paddedView = paddedView;
            this.listener = listener;
        }

        @Override
        public final void run() {
            View view = this.outerView;
            // innerView is measured when present, otherwise outerView.
            int width = (this.innerView != null ? this.innerView : view).getWidth();
            // A zero width with shouldPad false falls into the else branch, which sets the side
            // padding to 0.
            if (width == 0 && shouldPad) {
                WeakHashMap weakHashMap = ViewStateMap.states;
                // Retries immediately with shouldPad false only if ViewCompat.isLaidOut passes and no layout is
                // pending.
                if (ViewCompat.isLaidOut(paddedView) && !paddedView.isLayoutRequested()) {
                    listener.applyInsetsWithPadding(view, innerView, false);
                } else {
                    paddedView.addOnLayoutChangeListener(new androidx.viewpager2.adapter.a_2(listener, view, innerView));
                }
            } else {
                // A tablet in landscape gets 10% of the width per side, truncated, so a width of
                // 1205 gives 120. Any other device gets 0, which clears the side padding. Top and
                // bottom padding are kept as they are.
                int padding = (int) (((DeviceInfo) listener.lazyHelper.getValue()).isTablet() && ((DeviceInfo) listener.lazyHelper.getValue()).isLandscape() ? width * 0.1f : 0.0f);
                paddedView.setPadding(padding, paddedView.getPaddingTop(), padding, paddedView.getPaddingBottom());
            }
        }
    }
