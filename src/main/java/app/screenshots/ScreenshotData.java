package app.screenshots;

import android.graphics.Bitmap;

/** A session replay screenshot waiting to be written: its file name and its bitmap (cleared once written). */
public final class ScreenshotData {
    public final String name;
    public Bitmap bitmap;

    public ScreenshotData(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }
}
