package app.core2;

import android.net.Uri;

/** Receives a resulting {@link Uri}, or the error that stopped it. */
public interface UriResultListener
{
    /**
     * Delivers the resulting Uri; failures arrive through onError instead.
     */
    void onUriReceived(Uri uri);

    /** @param throwable The reported error. */
    void onError(Throwable throwable);
}
