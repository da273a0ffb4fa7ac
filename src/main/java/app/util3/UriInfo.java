/*
 * Immutable holder that pairs a Uri with an enabled flag.
 */
package app.util3;

import android.net.Uri;

public final class UriInfo {
    public final Uri uri;
    public final boolean enabled;

    public UriInfo(boolean enabled, Uri uri) {
        this.uri = uri;
        this.enabled = enabled;
    }
}
