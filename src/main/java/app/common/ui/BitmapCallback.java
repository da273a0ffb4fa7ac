package app.common.ui;

import android.graphics.Bitmap;

/**
 * Callback that receives a bitmap.
 */
public interface BitmapCallback {
    /**
     * Called with the bitmap.
     *
     * @param bitmap the bitmap
     */
    void onBitmapReady(Bitmap bitmap);
}
