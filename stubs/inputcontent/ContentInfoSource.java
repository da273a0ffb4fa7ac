// Stands in for AndroidX InputContentInfoCompat's implementation interface under the name the code implements: the
// content and link uris, the description, the permission request (onStart) and the platform object (getPlaceholder).
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    Uri getUri();

    ClipDescription getDescription();

    Uri getFallbackUri();

    Object getPlaceholder();

    void onStart();
}
