// Stands in for media3's pre-acquired DRM session reference under an invented name: its manager, event dispatcher,
// the session once acquired and whether it was released.
package app.loader;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class LoaderRegistration {
    public final LoaderHost host;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;
    public DrmSession session;
    public boolean released;

    public LoaderRegistration(LoaderHost host, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.host = host;
        this.eventDispatcher = eventDispatcher;
    }
}
