/*
 * Matches views that show images or rendered surfaces: ImageView, ImageSwitcher, SurfaceView and
 * TextureView, each with its subclasses. A null view never matches.
 */
package app.capture;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

public final class ImageViewMatcher implements ViewMatcher {
    public static final ImageViewMatcher INSTANCE = new ImageViewMatcher();

    @Override
    public final boolean matches(View view) {
        if (view != null) {
            return view instanceof ImageView || view instanceof ImageSwitcher || view instanceof SurfaceView || view instanceof TextureView;
        }
        return false;
    }
}
