// Stands in for media3's spherical surface view under an invented name: its surface texture, the surface made from
// it, and the players' listeners that take each new surface.
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.unit3.PlayerHolder;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoSurface {
    public final CopyOnWriteArrayList<PlayerHolder> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
