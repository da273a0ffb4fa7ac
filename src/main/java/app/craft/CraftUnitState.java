/*
 * Holds the changing state of one craft unit: its unit info, a page address waiting to be loaded,
 * the completion status, the WebView that shows the page, and the context wrapper that WebView is
 * built on. CraftUnitViewModel creates the state, gives it a WebView and writes the status.
 * CraftWebLoader reads the address and the WebView, then clears the address. Equality, hashing and
 * the text form cover all five fields, so reassigning any field changes how the state compares.
 */
package app.craft;

import android.content.MutableContextWrapper;
import android.webkit.WebView;

import app.kotlin.checks.Intrinsics;

public final class CraftUnitState {
    public final MutableContextWrapper contextWrapper;
    public UnitInfo unitInfo;
    public String url;
    public CraftUnitViewModel.CompletionStatus completionStatus;
    public WebView webView;

    /** The unit's craft, from its unit info (null without one). */
    public final unitmodel.Craft getCraft() {
        return this.unitInfo == null ? null : this.unitInfo.craft;
    }

    public CraftUnitState(final MutableContextWrapper contextWrapper) {
        this.contextWrapper = contextWrapper;
        this.unitInfo = null;
        this.url = null;
        // A new state starts as INCOMPLETE, so completionStatus is non-null unless it is later
        // reassigned; hashCode relies on that and on a non-null contextWrapper.
        this.completionStatus = CraftUnitViewModel.CompletionStatus.INCOMPLETE;
        this.webView = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CraftUnitState)) {
            return false;
        }
        final CraftUnitState craftUnitState = (CraftUnitState)o;
        if (!Intrinsics.f(this.unitInfo, craftUnitState.unitInfo)) {
            return false;
        }
        if (!Intrinsics.f(this.url, craftUnitState.url)) {
            return false;
        }
        // The status is an enum, so an identity comparison is enough here.
        if (this.completionStatus != craftUnitState.completionStatus) {
            return false;
        }
        if (!Intrinsics.f(this.webView, craftUnitState.webView)) {
            return false;
        }
        if (!Intrinsics.f(this.contextWrapper, craftUnitState.contextWrapper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final UnitInfo unitInfo = this.unitInfo;
        int hashCode = 0;
        int hashCode2;
        if (unitInfo == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = unitInfo.hashCode();
        }
        final String url = this.url;
        int hashCode3;
        if (url == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = url.hashCode();
        }
        final int hashCode4 = this.completionStatus.hashCode();
        int hashCode5 = hashCode;
        final WebView webView = this.webView;
        if (webView != null) {
            hashCode5 = webView.hashCode();
        }
        // Folds the fields in the order unitInfo, url, status, webView, contextWrapper,
        // multiplying by 31 at each step and using 0 for a null field; with no unit info, url or
        // WebView the result is status hash × 961 + context hash.
        return this.contextWrapper.hashCode() + ((hashCode5 + ((hashCode4 + (hashCode2 * 31 + hashCode3) * 31) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        final UnitInfo unitInfo = this.unitInfo;
        final String url = this.url;
        final CraftUnitViewModel.CompletionStatus completionStatus = this.completionStatus;
        final WebView webView = this.webView;
        final MutableContextWrapper contextWrapper = this.contextWrapper;
        final StringBuilder sb = new StringBuilder("State(unitInfo=");
        sb.append(unitInfo);
        sb.append(", url=");
        sb.append(url);
        sb.append(", completionStatus=");
        sb.append(completionStatus);
        sb.append(", webView=");
        sb.append(webView);
        sb.append(", contextWrapper=");
        sb.append(contextWrapper);
        sb.append(")");
        return sb.toString();
    }
}
