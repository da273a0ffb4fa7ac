/*
 * Refreshes an ExpandableHtmlView when invoked and does nothing unless the view is attached to a
 * window. It first applies the current expanded flag, then takes one of two paths by mode. Web
 * view mode loads the view's HTML into the WebView held in the web view model's state, once per
 * state. Any other mode hides the WebView and hands the HTML to an HtmlRenderer for the text view,
 * guarded by pendingUpdate so that only one render is started.
 */
package com.ixnolor.android.core.application.ui.questions;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import app.attachment.capture.HtmlRenderer;
import app.feedback.HtmlRendererContract;
import app.kotlin.checks.Intrinsics;
import app.mask.WebViewUtils;
import app.navigation3.WeakReferenceAction;
import app.question.ui.WebViewState;
import app.question.ui.WebViewViewModel;
import app.support.util.SupportHelpers;
import app.webview.SizeAwareWebView;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import filters.ExceptionFilter;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class ExpandableHtmlRenderer extends LambdaBase implements Function0 {
    public final ExpandableHtmlView view;

    public ExpandableHtmlRenderer(ExpandableHtmlView expandableHtmlView) {
        super(0);
        this.view = expandableHtmlView;
    }

    @Override // functions.Function0
    public final Object invoke() {
        ExpandableHtmlView view = this.view;
        // Detached views are left untouched, and invoke returns Unit without changing anything.
        if (view.isAttachedToWindow()) {
            view.applyExpanded(view.expanded);
            boolean isWebView = view.getMode() == ExpandableHtmlView.Mode.WEB_VIEW;
            TextView textView = ExpandableHtmlView.bindingOf(view).text;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.text");
            // 0 is View.VISIBLE and 8 is View.GONE, so the plain text view shows only outside web
            // view mode and takes no layout space while the WebView is in use.
            textView.setVisibility(isWebView ^ true ? 0 : 8);
            if (isWebView) {
                boolean skipLoading = false;
                ExpandableHtmlView.prepareWebView(view);
                WebViewViewModel webViewViewModel = ExpandableHtmlView.webViewModelOf(view);
                WebViewState state = webViewViewModel != null ? webViewViewModel.state : null;
                // Loading is skipped when this state's WebView was already filled, so a repeated
                // invoke does not reload the page, and also when there is no HTML to show; a
                // missing view model or state counts as not yet populated.
                if ((state != null && state.hasPopulatedWebView) || view.getHtml().length() <= 0) {
                    skipLoading = true;
                }
                if (skipLoading) {
                    return Unit.INSTANCE;
                }
                // Interfaces are registered before loadHtml because a WebView exposes an added
                // JavaScript interface only to pages loaded after the call. Each map entry
                // supplies the object and the name scripts use for it, and entries are skipped
                // while getWebView returns null.
                Iterator it = view.javascriptInterfaces.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    WebView webView = view.getWebView();
                    if (webView != null) {
                        webView.addJavascriptInterface(entry.getKey(), (String) entry.getValue());
                    }
                }
                WebViewViewModel webViewViewModel2 = ExpandableHtmlView.webViewModelOf(view);
                WebViewState state2 = webViewViewModel2 != null ? webViewViewModel2.state : null;
                if (state2 != null) {
                    SizeAwareWebView stateWebView = state2.webView;
                    if (stateWebView != null) {
                        SupportHelpers.loadHtml(stateWebView, view.getHtml());
                    }
                }
                WebViewViewModel webViewViewModel3 = ExpandableHtmlView.webViewModelOf(view);
                WebViewState state3 = webViewViewModel3 != null ? webViewViewModel3.state : null;
                if (state3 != null) {
                    // The state is marked populated even when it held no WebView to load into, so
                    // the check above skips later loads for this state.
                    state3.hasPopulatedWebView = true;
                }
            } else {
                view.hideWebView();
                // pendingUpdate stops a second render once one has started; it is set only after
                // render has been called.
                if (!view.pendingUpdate) {
                    ExpandableHtmlView.prepareTextView(view);
                    // The weak reference lets the two callbacks reach the view without keeping it
                    // from being garbage collected if it is discarded before rendering finishes.
                    WeakReference weakReference = new WeakReference(view);
                    HtmlRendererContract htmlRendererContract = ExpandableHtmlView.htmlRendererOf(view);
                    String html = view.getHtml();
                    TextView textView2 = ExpandableHtmlView.bindingOf(view).text;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.text");
                    boolean isTextView = view.getMode() == ExpandableHtmlView.Mode.TEXT_VIEW;
                    LifecycleOwner lifecycleOwner = ExceptionFilter.findLifecycleOwner(view);
                    // Without a lifecycle owner nothing is rendered and pendingUpdate stays false,
                    // so a later invoke tries again.
                    if (lifecycleOwner != null) {
                        LifecycleCoroutineScopeImpl lifecycleScope = WebViewUtils.lifecycleScope(lifecycleOwner);
                        WeakReferenceAction weakReferenceAction = new WeakReferenceAction(weakReference, 6);
                        WeakReferenceAction weakReferenceAction2 = new WeakReferenceAction(weakReference, 7);
                        ((HtmlRenderer) htmlRendererContract).render(html, textView2, isTextView, lifecycleScope, weakReferenceAction, weakReferenceAction2);
                        view.refreshLayout();
                        view.pendingUpdate = true;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
