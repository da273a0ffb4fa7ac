// Stands in for the reporting SDK's BitmapUtils: only its OnBitmapReady callback, told when a bitmap has loaded or failed to.
package com.instabug.library.util;

import android.graphics.Bitmap;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public interface OnBitmapReady {
        void onBitmapReady(Bitmap bitmap);

        void onBitmapFailedToLoad();
    }
}
