package app.ui;

import android.net.Uri;

/** Receives a selected {@link Uri}, or a cancellation. */
public interface UriSelectionListener
{
    void onUriSelected(Uri result);

    /**
     * Called instead of onUriSelected when no Uri is chosen.
     */
    void onCancelled();
}
