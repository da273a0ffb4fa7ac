/*
 * Reacts to the terms screen's load and accept results on behalf of a TermsFragment, with the
 * branch picked by id. Ids 0 and 1 pass an Optional to handle(). Id 0 treats it as a loaded terms
 * response and either renders its text into the shared WebView, dismisses the screen, or shows the
 * error view. Id 1 treats it as the accept outcome and dismisses on TRUE, otherwise showing an
 * error dialog. Any other id receives a Unit and hides the error view by setting its alpha to 0.
 */
package app.terms;

import android.webkit.WebView;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson;

import java.lang.ref.WeakReference;

import app.navigation3.DispatchLambda;

import kotlin.Lazy;
import kotlin.Unit;

import optional.Optional;

import lambdas.LambdaBase;

import app.feedback.ButtonContent;
import app.feedback.WebViewUtil;

import app.async.scope.MainDispatcher;

import app.attachment.capture.ArticleHtmlBuilder;

import app.webview.WebViewSetup;


import filters.ExceptionFilter;

import app.webview.WebViews;

import responses.TermsResponse;

import kotlin.jvm.functions.Function1;

import app.kotlin.checks.Intrinsics;

public final class TermsResponseHandler extends LambdaBase implements Function1 {
    public final int id;
    public final TermsFragment fragment;

    public TermsResponseHandler(TermsFragment termsFragment, int id) {
        super(1);
        this.id = id;
        this.fragment = termsFragment;
    }

    public final void handle(Optional result) {
        TermsFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(result, "it");
                TermsResponse response = (TermsResponse) result.value;
                String text;
                if (response != null) {
                    text = ((TermsResponseJson) response).getTermsText();
                } else {
                    text = null;
                }
                // A missing response, null text or empty text all count as a failed load and go to
                // the error branch at the end.
                if (response != null && text != null && text.length() != 0) {
                    TermsResponseJson json = (TermsResponseJson) response;
                    // The page renders unless terms is FALSE or accepted is TRUE; null in either
                    // flag does not block it, so terms=null with accepted=false renders, while
                    // accepted=TRUE dismisses.
                    if (!Intrinsics.areEqual(json.getTerms(), Boolean.FALSE) && !Intrinsics.areEqual(json.getAccepted(), Boolean.TRUE)) {
                        TermsFragment.Companion buttonLogger = TermsFragment.Companion;
                        WebView webView = fragment.getViewModel().state.webView;
                        // The state's WebView is nulled when the view model is cleared; in that
                        // case nothing is rendered.
                        if (webView != null) {
                            // The weak reference lets the dispatch callback reach the fragment
                            // without keeping it reachable; the TermsActionHandler with id 3 shows
                            // the bottom toolbar when invoked.
                            WeakReference<TermsFragment> reference = new WeakReference<>(fragment);
                            Lazy webViewUtilLazy = fragment.webViewUtil;
                            WebViews.configure((WebViewUtil) webViewUtilLazy.getValue(), webView, null, new TermsActionHandler(fragment, 3), null, new DispatchLambda(reference, 11),
                                    null, null, 106);
                            WebViewSetup webViewSetup = (WebViewSetup) webViewUtilLazy.getValue();
                            Intrinsics.checkNotNullParameter(text, "text");
                            // The terms text is wrapped into an HTML body and loaded as UTF-8 HTML
                            // with a null base URL.
                            webView.loadDataWithBaseURL(null, ((ArticleHtmlBuilder) webViewSetup.htmlConstants).wrapBody(text, false), "text/html", "UTF-8", null);
                        }
                    } else {
                        TermsFragment.Companion buttonLogger = TermsFragment.Companion;
                        // Dismissal is posted through MainDispatcher rather than run inline, using
                        // the action handler's id 2 cleanup path.
                        MainDispatcher.post(new TermsActionHandler(fragment, 2));
                    }
                } else {
                    TermsFragment.Companion buttonLogger = TermsFragment.Companion;
                    // Hides the bottom toolbar and makes the error view opaque.
                    fragment.setBottomVisible(false);
                    fragment.getErrorView().setAlpha(1.0F);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(result, "it");
                // Anything but Boolean.TRUE, including a null value, counts as a failed accept.
                if (!Intrinsics.areEqual(result.value, Boolean.TRUE)) {
                    TermsFragment.Companion buttonLogger = TermsFragment.Companion;
                    // The bottom toolbar is shown again alongside the error dialog.
                    fragment.setBottomVisible(true);
                    ButtonContent buttonContent = (ButtonContent) fragment.buttonContent.getValue();
                    String message = fragment.getString(R.string.terms_accept_network_error_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.terms\u2026pt_network_error_message)");
                    ExceptionFilter.showMessageDialog(buttonContent, message, fragment.getString(R.string.terms_accept_error), false, null, null, false, null, null, 508);
                } else {
                    TermsFragment.Companion buttonLogger = TermsFragment.Companion;
                    MainDispatcher.post(new TermsActionHandler(fragment, 2));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                handle((Optional) obj);
                return unit;
            case 1:
                handle((Optional) obj);
                return unit;
            default: {
                Unit event = (Unit) obj;
                TermsFragment.Companion buttonLogger = TermsFragment.Companion;
                this.fragment.getErrorView().setAlpha(0.0F);
                return unit;
            }
        }
    }
}
