package app.tasks2;

import android.graphics.Bitmap;

/** Told when the image a TaskHandler asked for has been loaded, or why it could not be. */
public interface TaskCallback {
    void onImageLoaded(Bitmap bitmap);

    void onImageLoadFailed(Throwable error);
}
