/*
 * Creates and starts a HandlerThread named PixelCopy, so a Handler can later be built on its
 * looper.
 */
package app.screenshot.pixelcopy;

import android.os.HandlerThread;

import ps.a_2;
import qs.m_2;

public final class PixelCopyThreadFactory extends m_2 implements a_2 {
    public static final PixelCopyThreadFactory INSTANCE = new PixelCopyThreadFactory();

    public PixelCopyThreadFactory() {
        super(0);
    }

    @Override
    public final Object f() {
        Thread newHandlerThread = new HandlerThread("PixelCopy");
        newHandlerThread.start();
        return newHandlerThread;
    }
}
