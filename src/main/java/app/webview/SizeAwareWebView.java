package app.webview;

import android.content.Context;
import android.webkit.WebView;

/**
 * Forwards each size change to the listener after WebView's own handling. The constructor takes
 * only a context, so it is created from code.
 */
public final class SizeAwareWebView extends WebView {

    public ps.e_2 sizeListener;

    public SizeAwareWebView(Context context) {
        super(context, null);
    }

    public final ps.e_2 getOnSizeChangedListener() {
        return sizeListener;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        ps.e_2 listener = this.sizeListener;
        if (listener != null) {
            listener.n(width, height, oldWidth, oldHeight);
        }
    }

    public final void setOnSizeChangedListener(ps.e_2 listener) {
        this.sizeListener = listener;
    }
}
