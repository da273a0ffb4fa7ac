package app.common.ui;

import android.net.Uri;

/**
 * Callback interface for Uri operations.
 */
public interface UriCallback {
    /**
     * Called when the operation succeeds.
     * @param newUri The resulting Uri.
     */
    void onSuccess(Uri newUri);

    /**
     * Called when the operation fails.
     * @param throwable The error that occurred.
     */
    void onError(Throwable throwable);
}
