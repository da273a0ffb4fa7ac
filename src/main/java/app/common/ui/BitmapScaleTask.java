/*
 * Callable that passes a bitmap to DiagnosticsJson.processBitmap with two sizes fitted inside 24
 * by 24 according to the ratio of the stored height and width.
 */
package app.common.ui;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public final class BitmapScaleTask implements Callable {
    public final Bitmap bitmap;
    public final int height;
    public final int width;

    public BitmapScaleTask(int i, int i2, Bitmap bitmap2) {
        this.height = i;
        this.width = i2;
        this.bitmap = bitmap2;
    }

    @Override
    public final Object call() {
        float[] fArr = {24.0f, 24.0f};
        int i = this.height;
        int i2 = this.width;
        // The longer side stays 24 and the shorter one is scaled; for example, height 100 and
        // width 200 give {12, 24}, and equal sides give {24, 24}.
        if (i2 > i) {
            fArr[0] = (((float) i) / ((float) i2)) * 24.0f;
        } else if (i2 < i) {
            fArr[1] = (((float) i2) / ((float) i)) * 24.0f;
        }
        return DiagnosticsJson.processBitmap(this.bitmap, fArr[0], fArr[1]);
    }
}
