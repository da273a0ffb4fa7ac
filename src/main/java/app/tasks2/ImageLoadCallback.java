package app.tasks2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.dispatch3.AssetDownloadListener;
import com.instabug.library.model.AssetEntity;

/**
 * An asset download's listener, by kind. Kind 10 (background.TaskRunnable kind 2): owner is the
 * app.tasks2.TaskHandler that asked, callback its TaskCallback; the downloaded file is read as a
 * bitmap and handed on, a failed download (or a file that is no image) is told as a failure.
 */
public final class ImageLoadCallback implements AssetDownloadListener {
    public final Object owner;
    public final Object callback;
    public final int kind;

    public ImageLoadCallback(Object owner, Object callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onDownloaded(AssetEntity asset) {
        Bitmap bitmap = BitmapFactory.decodeFile(asset.file.getPath());
        if (bitmap != null) {
            ((TaskCallback) callback).onImageLoaded(bitmap);
        } else {
            ((TaskCallback) callback).onImageLoadFailed(new IllegalStateException("Not an image: " + asset.key));
        }
    }

    @Override
    public void onDownloadFailed(Throwable error) {
        ((TaskCallback) callback).onImageLoadFailed(error);
    }
}
