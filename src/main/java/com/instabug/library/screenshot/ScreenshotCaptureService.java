package com.instabug.library.screenshot;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.IBinder;

/**
 * The foreground service that holds a screen projection for screenshots: a is the projection, b
 * the virtual display it draws into and c the reader the frames are taken from. A projection stop
 * releases and clears them (app.audio.ProjectionStopCallback); a later event stops the foreground
 * state (app.ui.CallbackDispatcher kind 1).
 */
public class ScreenshotCaptureService extends Service {

    public MediaProjection a;
    public VirtualDisplay b;
    public ImageReader c;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
