/*
 * Reads a width-by-height block of RGBA pixels from the current GL context into the given
 * IntBuffer. It then counts down the latch, so a thread waiting on it knows the buffer has been
 * filled. It must run on a thread where that EGL context is current.
 */
package app.overlay;

import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

import logging.InstabugLog;

public final class PixelReader implements Runnable {
    public final int height;
    public final IntBuffer buffer;
    public final CountDownLatch done;
    public final int width;

    public final void run() {
        EGL10 egl10 = (EGL10) EGLContext.getEGL();
        egl10.eglWaitGL();
        GL10 gl10 = (GL10) egl10.eglGetCurrentContext().getGL();
        gl10.glFinish();
        try {
            // After glFinish, the reader pauses for 200 ms before reading. An interrupt during the
            // pause is only logged, and the read still happens.
            Thread.sleep(200L);
        } catch (InterruptedException e) {
            InstabugLog.w("IBG-Core", "Something went wrong" + e);
        }
        gl10.glReadPixels(0, 0, this.width, 0 + this.height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, this.buffer);
        // The latch is released only after glReadPixels returns, so waiters see a filled buffer.
        this.done.countDown();
    }

    public PixelReader(int width, int height, IntBuffer buffer, CountDownLatch done) {
        this.width = width;
        this.height = height;
        this.buffer = buffer;

        this.done = done;
    }
}
