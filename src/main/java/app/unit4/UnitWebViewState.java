/*
 * Mutable state of a unit's WebView: the UnitInfo, the URL held as loaded, the WebView and the
 * wrapper it is built over. UnitLoadAction skips a load while url is set, and UnitViewModel clears
 * url on error and nulls webView once it is destroyed, so a null url means the next request loads.
 */
package app.unit4;

import android.content.MutableContextWrapper;
import android.webkit.WebView;

import java.net.URL;

public final class UnitWebViewState {
    public UnitInfo unitInfo;
    public URL url;
    public WebView webView;
    /**
     * The only final field, and it is hashed without a null check, so hashCode needs the
     * constructor to get a non-null wrapper.
     */
    public final MutableContextWrapper contextWrapper;

    public UnitWebViewState(MutableContextWrapper contextWrapper) {
        this.unitInfo = null;
        this.url = null;
        this.webView = null;
        this.contextWrapper = contextWrapper;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitWebViewState)) {
            return false;
        }
        UnitWebViewState state = (UnitWebViewState) other;
        if (!kr.c_2.f(this.unitInfo, state.unitInfo)) {
            return false;
        }
        if (!kr.c_2.f(this.url, state.url)) {
            return false;
        }
        if (!kr.c_2.f(this.webView, state.webView)) {
            return false;
        }
        return kr.c_2.f(this.contextWrapper, state.contextWrapper);
    }

    @Override
    public final int hashCode() {
        UnitInfo unitInfo = this.unitInfo;
        int hashCode = (unitInfo == null ? 0 : unitInfo.hashCode()) * 31;
        URL url = this.url;
        int hashCode2 = (hashCode + (url == null ? 0 : url.hashCode())) * 31;
        WebView webView = this.webView;
        // With the other three fields null, the result is just the wrapper's hash.
        return ((hashCode2 + (webView != null ? webView.hashCode() : 0)) * 31) + this.contextWrapper.hashCode();
    }

    @Override
    public final String toString() {
        return "State(unitInfo=" + this.unitInfo + ", url=" + this.url + ", webView=" + this.webView + ", contextWrapper=" + this.contextWrapper + ")";
    }
}
