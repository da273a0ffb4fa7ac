/*
 * Bundles several no-argument actions of the terms screen into one Function0, chosen by the
 * integer id given at construction. invoke() dispatches on id: id 1 builds a transparent
 * network-error view inside the webview container and returns it, while every other id delegates
 * to run() and returns Unit. run() does one of three things. For id 0 and unknown ids it emits
 * Unit on the fragment's action subject. For id 2 it removes the error view and hides the keyboard
 * before calling the state's onDismiss callback. For id 3 it shows the bottom toolbar.
 */
package app.terms;

import android.view.View;
import android.widget.FrameLayout;

import com.engineeringacademy.android.R;

import kotlin.Unit;

import kotlin.collections.c0_2;

import lambdas.LambdaBase;

import app.player2.EmptyOrErrorView;


import app.reporting.ReportingUtils;

import app.kotlin.checks.Intrinsics;

import kotlin.jvm.functions.Function0;

import util.ViewUtils;

public final class TermsActionHandler extends LambdaBase implements Function0 {
    public final int id;
    public final TermsFragment fragment;

    public TermsActionHandler(TermsFragment termsFragment, int id) {
        super(0);
        this.id = id;
        this.fragment = termsFragment;
    }

    /**
     * run() has no branch for id 1, so an id of 1 reaching here falls to default and emits on the
     * action subject.
     */
    public final void run() {
        Unit unit = Unit.INSTANCE;
        TermsFragment fragment = this.fragment;
        switch (id) {
            case 0:
                fragment.actionSubject.onNext(unit);
                return;
            case 2: {
                try {
                    TermsFragment.Companion buttonLogger = TermsFragment.Companion;
                    androidhelpers.ViewHelpers.B(fragment.getErrorView());
                    ViewUtils.hideKeyboard(fragment.requireActivity());
                } catch (Throwable ignored) {
                    // cleanup failures must not prevent dismissal
                }
                // onDismiss is read from the view model's state at call time, so dismissal does
                // nothing while the callback is still null.
                Function0 onDismiss = fragment.getViewModel().state.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return;
            }
            case 3: {
                TermsFragment.Companion buttonLogger = TermsFragment.Companion;
                fragment.setBottomVisible(true);
                return;
            }
            default:
                fragment.actionSubject.onNext(unit);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                run();
                return unit;
            case 1: {
                int shownDefault = EmptyOrErrorView.DEFAULT_VALUE;
                TermsFragment.Companion buttonLogger = TermsFragment.Companion;
                TermsFragment fragment = this.fragment;
                FrameLayout frameLayout = fragment.getBinding().webviewContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.webviewContainer");
                View createEmptyOrErrorView = ReportingUtils.createEmptyOrErrorView(frameLayout, R.drawable.ic_network_error, fragment.getString(R.string.terms_of_service_network_error), fragment.getString(R.string.tap_to_retry), null, null, 100);
                // The view starts fully transparent; TermsResponseHandler sets its alpha to 1 on a
                // failed load and back to 0 on a Unit event.
                createEmptyOrErrorView.setAlpha(0.0F);
                return createEmptyOrErrorView;
            }
            case 2:
                run();
                return unit;
            case 3:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
