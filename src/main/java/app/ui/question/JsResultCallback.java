/*
 * ValueCallback for WebView results that casts each value to String, so a value of any other type
 * throws ClassCastException; kind selects between two branches.
 */
package app.ui.question;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {
    public final int kind;

    public JsResultCallback(int i) {
        this.kind = i;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        String it = (String) value;
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
