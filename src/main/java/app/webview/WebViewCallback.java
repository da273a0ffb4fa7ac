/*
 * Adapts a parameterless callback to the two-argument listener shape that AppWebViewClient expects
 * for its page lifecycle events. k ignores the WebView and URL it receives, calls f on the wrapped
 * callback if one is set, and returns Unit. kind selects a switch branch, but every branch does
 * the same thing, so all kinds behave identically.
 */
package app.webview;

import android.webkit.WebView;

import kotlin.Unit;

import qs.m_2;

public final class WebViewCallback extends m_2 implements ps.c_2 {

    public final int kind;
    public final ps.a_2 callback;

    public WebViewCallback(ps.a_2 callback, int kind) {
        super(2);
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * A null callback makes this a no-op for every kind.
     */
    public final void dispatch() {
        switch (this.kind) {
            case 0:
                ps.a_2 cb = this.callback;
                if (cb != null) {
                    cb.f();
                }
                break;
            case 1:
                ps.a_2 cb1 = this.callback;
                if (cb1 != null) {
                    cb1.f();
                }
                break;
            default:
                ps.a_2 cb2 = this.callback;
                if (cb2 != null) {
                    cb2.f();
                }
                break;
        }
    }

    @Override
    public final Object k(Object arg0, Object arg1) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The casts still run, so non-null arguments that are not a WebView and a String
                // throw ClassCastException, even though the values go unused.
                WebView webView = (WebView) arg0;
                String url = (String) arg1;
                dispatch();
                return result;
            }
            case 1: {
                WebView webView = (WebView) arg0;
                String url = (String) arg1;
                dispatch();
                return result;
            }
            default: {
                WebView webView = (WebView) arg0;
                String url = (String) arg1;
                dispatch();
                return result;
            }
        }
    }
}
