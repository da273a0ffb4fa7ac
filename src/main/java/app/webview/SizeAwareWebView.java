/*
 * A WebView that passes each size change to an optional four-argument listener after the base
 * class has handled it. The listener gets the new width and height first, then the old width and
 * height.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebView;

import kotlin.jvm.functions.Function4;

public final class SizeAwareWebView extends WebView {

    public Function4 sizeListener;

    public SizeAwareWebView(Context context) {
        // Only a Context constructor exists, so this view is built in code and not inflated from
        // layout XML.
        super(context, null);
    }

    public final Function4 getOnSizeChangedListener() {
        return sizeListener;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Function4 listener = this.sizeListener;
        if (listener != null) {
            listener.invoke(width, height, oldWidth, oldHeight);
        }
    }

    public final void setOnSizeChangedListener(Function4 listener) {
        this.sizeListener = listener;
    }
}
