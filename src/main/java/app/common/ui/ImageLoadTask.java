/*
 * Loads an image file into a view in AsyncTask's three steps: onPreExecute shows the placeholder
 * on the main thread, doInBackground decodes the first path off it, and onPostExecute sets the
 * bitmap if the view has not been collected. The view is held weakly, so a pending task does not
 * keep it alive. Each public constructor passes 0 for what it leaves out, and 0 means no
 * placeholder or no bounds.
 */
package app.common.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Decodes an image file off the main thread and shows it in an ImageView: execute(path). With
 * bounds, the file is subsampled so the picture fits them; with a placeholder, that drawable is
 * shown until the picture is ready, and stays when the file can't be read.
 */
public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    private final WeakReference<ImageView> imageViewRef;
    private final int placeholderRes;
    private final int maxWidth;
    private final int maxHeight;

    public ImageLoadTask(ImageView imageView) {
        this(0, imageView, 0, 0);
    }

    public ImageLoadTask(int placeholderRes, ImageView imageView) {
        this(placeholderRes, imageView, 0, 0);
    }

    public ImageLoadTask(ImageView imageView, int maxWidth, int maxHeight) {
        this(0, imageView, maxWidth, maxHeight);
    }

    private ImageLoadTask(int placeholderRes, ImageView imageView, int maxWidth, int maxHeight) {
        this.imageViewRef = new WeakReference<>(imageView);
        this.placeholderRes = placeholderRes;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onPreExecute() {
        ImageView imageView = imageViewRef.get();
        if (imageView != null && placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        }
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        if (paths == null || paths.length == 0 || paths[0] == null) {
            return null;
        }
        String path = paths[0];
        // A zero or negative bound turns subsampling off and decodes at full size.
        if (maxWidth <= 0 || maxHeight <= 0) {
            return BitmapFactory.decodeFile(path);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This pass reads only the picture's dimensions into bounds, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sampleSize = 1;
        // The sample size doubles while either dimension, halved once more, still reaches its
        // bound. For a 4000x3000 file with 1000x1000 bounds it goes 1, 2, 4 and stops there, since
        // 4000/8 is 500 and 3000/8 is 375, so the decoded picture is 1000x750.
        while (bounds.outWidth / (sampleSize * 2) >= maxWidth || bounds.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView imageView = imageViewRef.get();
        if (imageView != null && bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
