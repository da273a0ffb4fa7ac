/*
 * Holds the mutable state the terms view model shares with its handlers: the dismiss callback, the
 * cached terms response and the WebView used to render them. It also carries a first-appearance
 * flag that is fixed to true. equals, hashCode and toString cover all four fields.
 */
package app.terms;

import android.webkit.WebView;

import kotlin.jvm.functions.Function0;

import responses.TermsResponse;

import app.kotlin.checks.Intrinsics;

public final class TermsState {
    /**
     * Stays null until assigned from outside; every shown caller checks for null before invoking
     * it.
     */
    public Function0 onDismiss = null;
    public TermsResponse termsResponse;
    public final boolean isFirstAppearance;
    public WebView webView;

    public TermsState(WebView webView2) {
        this.webView = webView2;
        this.termsResponse = null;
        this.isFirstAppearance = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TermsState)) {
            return false;
        }
        TermsState termsState = (TermsState) obj;
        if (!Intrinsics.areEqual(this.onDismiss, termsState.onDismiss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webView, termsState.webView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termsResponse, termsState.termsResponse)) {
            return false;
        }
        return this.isFirstAppearance == termsState.isFirstAppearance;
    }

    public final int hashCode() {
        int i = 0;
        // Combines the fields in the order onDismiss, webView, termsResponse, isFirstAppearance
        // with factor 31; a null field hashes to 0, and the flag counts as 1 or 0.
        int hashCode = ((this.onDismiss == null ? 0 : this.onDismiss.hashCode()) * 31) + (this.webView == null ? 0 : this.webView.hashCode());
        TermsResponse termsResponse2 = this.termsResponse;
        if (termsResponse2 != null) {
            i = termsResponse2.hashCode();
        }
        int i2 = ((hashCode * 31) + i) * 31;
        return i2 + (this.isFirstAppearance ? 1 : 0);
    }

    public final String toString() {
        return "State(onDismiss=" + this.onDismiss + ", webView=" + this.webView + ", termsResponse=" + this.termsResponse + ", isFirstAppearance=" + this.isFirstAppearance + ')';
    }
}
