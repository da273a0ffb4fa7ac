/*
 * Holds the mutable state of the file viewer: the address shown, the WebView and the context
 * wrapper it was built over, whether the address is a website, a pending-viewer flag and whether
 * to check the content type. Every field but the wrapper can be reassigned. equals, hashCode and
 * toString cover all six fields, so one instance's equality and hash change whenever its fields
 * change.
 */
package app.selfcontained;

import android.content.MutableContextWrapper;
import android.net.Uri;
import android.webkit.WebView;

public final class FileViewerState {
    public Uri uri;
    public WebView webView;
    /**
     * Final because the WebView is created over this wrapper, so a new context is set as the
     * wrapper's base rather than by replacing the wrapper.
     */
    public final MutableContextWrapper contextWrapper;
    /**
     * Boxed so it can hold null, which the constructor sets, as a third value besides true and
     * false.
     */
    public Boolean isWebsite;
    public boolean pendingFileViewer;
    public boolean checkContentTypeToImproveUX;

    public FileViewerState(MutableContextWrapper contextWrapper) {
        this.uri = null;
        this.webView = null;
        this.contextWrapper = contextWrapper;
        this.isWebsite = null;
        this.pendingFileViewer = false;
        // Content-type checking starts on, every other flag starts false, and every reference but
        // the wrapper starts null.
        this.checkContentTypeToImproveUX = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileViewerState)) {
            return false;
        }
        FileViewerState fileViewerState = (FileViewerState) other;
        if (!kr.c_2.f(this.uri, fileViewerState.uri)) {
            return false;
        }
        if (!kr.c_2.f(this.webView, fileViewerState.webView)) {
            return false;
        }
        if (!kr.c_2.f(this.contextWrapper, fileViewerState.contextWrapper)) {
            return false;
        }
        if (!kr.c_2.f(this.isWebsite, fileViewerState.isWebsite)) {
            return false;
        }
        if (this.pendingFileViewer != fileViewerState.pendingFileViewer) {
            return false;
        }
        return this.checkContentTypeToImproveUX == fileViewerState.checkContentTypeToImproveUX;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.uri;
        // With the default fields and a wrapper hash of h, the result is 29791 * h + 1: the nulls
        // and false values add 0, and the final true adds 1.
        int hashCode = (uri == null ? 0 : uri.hashCode()) * 31;
        WebView webView = this.webView;
        int hashCode2 = (((hashCode + (webView == null ? 0 : webView.hashCode())) * 31) + this.contextWrapper.hashCode()) * 31;
        Boolean bool = this.isWebsite;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        int i = this.pendingFileViewer ? 1 : 0;
        int i2 = (hashCode3 + i) * 31;
        int i3 = this.checkContentTypeToImproveUX ? 1 : 0;
        return i2 + i3;
    }

    @Override
    public final String toString() {
        // The uri field is printed under the label url.
        return "State(url=" + this.uri + ", webView=" + this.webView + ", contextWrapper=" + this.contextWrapper + ", isWebsite=" + this.isWebsite + ", pendingFileViewer=" + this.pendingFileViewer + ", checkContentTypeToImproveUX=" + this.checkContentTypeToImproveUX + ")";
    }
}
