/*
 * Runnable that reports a Uri result to a UriCallback. The constructor's argument order picks the
 * behaviour: uri before callback sets kind 0, and callback before uri sets kind 1.
 */
package app.common.ui;

import android.net.Uri;

public final class UriCallbackTask implements Runnable {
    public final UriCallback callback;
    public final int kind;
    public final Uri uri;
    public final boolean valid;

    public UriCallbackTask(boolean z, UriCallback uriCallback, Uri uri2) {
        this.kind = 1;
        this.valid = z;
        this.callback = uriCallback;
        this.uri = uri2;
    }

    public UriCallbackTask(boolean z, Uri uri2, UriCallback uriCallback) {
        this.kind = 0;
        this.valid = z;
        this.uri = uri2;
        this.callback = uriCallback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        UriCallback task = this.callback;
        boolean success = this.valid;
        Uri result = this.uri;
        switch (i) {
            // Kind 0 calls exactly one callback method: onSuccess needs valid to be true and a
            // non-null uri, and any other case calls onError with a new Throwable.
            case 0:
                if (success && result != null) {
                    task.onSuccess(result);
                } else {
                    task.onError(new Throwable("Uri equal null"));
                }
                return;
            // Kind 1 calls onSuccess only when valid is true and a callback exists, possibly
            // passing a null uri; otherwise it does nothing.
            default:
                if (success && task != null) {
                    task.onSuccess(result);
                    return;
                }
                return;
        }
    }
}
