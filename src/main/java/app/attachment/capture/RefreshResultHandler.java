/*
 * Turns a refresh result into the visible state of a SwipeRefreshPresenter. The result is made of
 * params, an item count, a loading flag and an optional error. The values are first forwarded to
 * the presenter's own state listener. The handler then decides whether the spinner, the error view
 * or the empty view is shown. Each page's empty state is remembered in the presenter's pages map,
 * and the weakly held presenter's inProgress flag is cleared at the end. Nothing happens once that
 * presenter is gone.
 */
package app.attachment.capture;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import optional.Optional;
import app.kotlin.checks.Intrinsics;
import functions.StateHolder;
import lambdas.LambdaBase;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class RefreshResultHandler implements StateHolder {
    public final WeakReference $ref;
    public final SwipeRefreshPresenter $presenter;

    public RefreshResultHandler(WeakReference weakRef, SwipeRefreshPresenter presenter) {
        this.$ref = weakRef;
        this.$presenter = presenter;
    }

    @Override
    public final Object invoke(Object refreshParamsArg, Object countArg, Object loadingArg, Object errorArg) {
        boolean showRefreshing;
        PlaybackOptions playbackOptions = (PlaybackOptions) refreshParamsArg;
        int intValue = ((Number) countArg).intValue();
        boolean booleanValue = ((Boolean) loadingArg).booleanValue();
        Optional optional = (Optional) errorArg;
        Intrinsics.checkNotNullParameter(playbackOptions, "refreshParams");
        Intrinsics.checkNotNullParameter(optional, "errorParam");
        SwipeRefreshPresenter swipeRefreshPresenter = (SwipeRefreshPresenter) this.$ref.get();
        if (swipeRefreshPresenter != null) {
            StateHolder stateHolder = swipeRefreshPresenter.stateListener;
            Object errorValue = optional.value;
            if (stateHolder != null) {
                // The listener receives the real count, before the inProgress override below.
                stateHolder.invoke(playbackOptions, Integer.valueOf(intValue), Boolean.valueOf(booleanValue), errorValue);
            }
            // While the strongly held presenter is in progress, the count is treated as 0, so the
            // checks below act as if the list were empty.
            if (this.$presenter.inProgress) {
                intValue = 0;
            }
            Throwable error = (Throwable) errorValue;
            // The spinner shows only while loading and when either the params loop or the count is
            // 0. For example, loading with 5 items shows it for ReloadRefreshParams but not for
            // non-looping params.
            if (booleanValue && (playbackOptions.isLooping() || intValue == 0)) {
                showRefreshing = true;
            } else {
                showRefreshing = false;
            }
            LinkedHashMap linkedHashMap = swipeRefreshPresenter.pages;
            boolean showEmpty = false;
            // With a count of 0 and not loading, the empty view is shown. With a count of 0 while
            // loading, the page's stored value is reused, or false if there is none.
            if (intValue == 0) {
                if (booleanValue) {
                    Boolean bool = (Boolean) linkedHashMap.get(swipeRefreshPresenter.currentPage);
                    if (bool != null) {
                        showEmpty = bool.booleanValue();
                    } else {
                        showEmpty = false;
                    }
                } else {
                    showEmpty = true;
                }
            }
            // The error takes priority over the empty view. It shows only when there is an error,
            // the count is 0 and no spinner is visible.
            boolean showError = error != null && intValue == 0 && !showRefreshing;
            View view = swipeRefreshPresenter.errorView;
            if (view != null) {
                // Both views are hidden first, so at most one is visible afterwards.
                view.setAlpha(0.0f);
            }
            View sourceView = swipeRefreshPresenter.emptyView;
            if (sourceView != null) {
                sourceView.setAlpha(0.0f);
            }
            // The page entry is reset to false and set back to true only when the empty view is
            // shown. This lets a later loading pass keep the empty view only if it was already
            // visible.
            linkedHashMap.put(swipeRefreshPresenter.currentPage, Boolean.FALSE);
            if (showError) {
                if (view != null) {
                    view.setAlpha(1.0f);
                }
            } else if (showEmpty) {
                if (sourceView != null) {
                    sourceView.setAlpha(1.0f);
                }
                linkedHashMap.put(swipeRefreshPresenter.currentPage, Boolean.TRUE);
            }
            SwipeRefreshLayout swipeRefreshLayout = swipeRefreshPresenter.swipeRefreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(showRefreshing);
            }
            // Reset on the weakly held presenter, which ends the count override for the next
            // result.
            swipeRefreshPresenter.inProgress = false;
        }
        return Unit.INSTANCE;
    }
}
