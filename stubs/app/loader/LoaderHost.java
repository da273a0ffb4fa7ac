// Stands in for media3's DRM session manager under an invented name: its prepare count, the playback looper, the
// pre-acquired session registrations, and acquiring a session (handed on to DrmSessionManager).
package app.loader;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import app.media.MediaSourceInfo;

import java.util.HashSet;
import java.util.Set;

public final class LoaderHost {
    public final DrmSessionManager manager;
    public final Set<LoaderRegistration> registrations = new HashSet<>();
    public int prepareCount;
    public Looper playbackLooper;

    public LoaderHost(DrmSessionManager manager) {
        this.manager = manager;
    }

    public DrmSession acquireSession(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher,
            MediaSourceInfo format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        return manager.acquireSession(eventDispatcher, format.format);
    }
}
