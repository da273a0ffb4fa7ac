/*
 * Reacts to a MediaProjection stopping by dispatching on kind, with owner cast to
 * RecordingExecutor or ScreenshotCaptureService to match.
 */
package app.audio;

import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;

import com.instabug.library.screenshot.ScreenshotCaptureService;

import app.screenrecording.RecordingExecutor;

/**
 * Kind 0 forwards the stop to the screen recording (RecordingExecutor); any other kind tears down a
 * ScreenshotCaptureService.
 */
public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final int kind;
    public final Object owner;

    public ProjectionStopCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final void onStop() {
        switch (kind) {
            default:
                // Only this branch calls the superclass onStop; kind 0 goes straight to stop().
                super.onStop();
                ScreenshotCaptureService service = (ScreenshotCaptureService) owner;
                VirtualDisplay display = service.b;
                // The display is released before its reference is dropped, and the null checks let
                // a repeated stop pass without touching freed objects.
                if (display != null) {
                    display.release();
                    service.b = null;
                }
                MediaProjection projection = service.a;
                if (projection != null) {
                    // Unregistering keeps the projection from delivering further events to this
                    // callback once the service has let go of it.
                    projection.unregisterCallback(this);
                    service.a = null;
                }
                service.c = null;
                break;
            case 0:
                ((RecordingExecutor) owner).stop();
        }
    }
}
