/*
 * Builds a Handler on the looper of the shared PixelCopy thread from PixelCopyLazies.threadLazy;
 * getLooper waits until that started thread has prepared its looper.
 */
package app.screenshot.pixelcopy;

import android.os.Handler;
import android.os.HandlerThread;

import ps.a_2;
import qs.m_2;

public final class PixelCopyHandlerProvider extends m_2 implements a_2 {
    public static final PixelCopyHandlerProvider INSTANCE = new PixelCopyHandlerProvider();

    public PixelCopyHandlerProvider() {
        super(0);
    }

    @Override
    public final Object f() {
        return new Handler(((HandlerThread) PixelCopyLazies.threadLazy.getValue()).getLooper());
    }
}
