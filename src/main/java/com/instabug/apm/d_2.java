package com.instabug.apm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads a chat image (a remote url or a local path) off the main thread and puts it into the
 * ImageView on its own thread. With showProgress the view stays hidden until the image is in.
 * A url that can't be read leaves the view as it was.
 */
public final class d_2 implements Runnable {
    /** The list adapter that asked for the image. */
    public final Object host;
    public final String url;
    public final ImageView imageView;
    public final boolean showProgress;

    public d_2(Object host, String url, ImageView imageView, boolean showProgress) {
        this.host = host;
        this.url = url;
        this.imageView = imageView;
        this.showProgress = showProgress;
        if (showProgress && imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void run() {
        if (url == null || imageView == null) {
            return;
        }
        Bitmap bitmap = null;
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                try (InputStream stream = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(url);
            }
        } catch (Exception error) {
            bitmap = null;
        }
        final Bitmap loaded = bitmap;
        imageView.post(new Runnable() {
            @Override
            public void run() {
                if (loaded != null) {
                    imageView.setImageBitmap(loaded);
                }
                imageView.setVisibility(View.VISIBLE);
            }
        });
    }
}
