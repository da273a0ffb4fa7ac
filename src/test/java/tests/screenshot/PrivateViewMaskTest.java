/*
 * Checks that PixelCopyCallback's success path paints over views registered in CoreSettings and
 * leaves the rest of the bitmap untouched. Under native graphics, an activity lays out two 50x50
 * views side by side, and only the left one is registered. A white bitmap the size of the decor
 * view goes to the callback, and onPixelCopyFinished is called directly with SUCCESS. The test
 * then reads each view's centre pixel from that bitmap.
 */
package tests.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

import app.screenshot.pixelcopy.PixelCopyCallback;
import capture.ScreenshotCallback;
import settings.CoreSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A PixelCopy screenshot that succeeds has the private views shown on screen painted over, and only those. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivateViewMaskTest {
    @Test
    public void privateViewsShownAreBlackedOutAndTheRestIsKept() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        View secret = new View(activity);
        View plain = new View(activity);
        root.addView(secret, new FrameLayout.LayoutParams(50, 50));
        FrameLayout.LayoutParams right = new FrameLayout.LayoutParams(50, 50);
        // The 100-pixel margin places plain at x 100 to 150, clear of secret at 0 to 50, so
        // masking secret cannot reach plain's centre.
        right.leftMargin = 100;
        root.addView(plain, right);
        activity.setContentView(root);
        // Layout runs here; before it the decor view's width and height are 0, and createBitmap
        // rejects a zero size.
        shadowOf(Looper.getMainLooper()).idle();
        CoreSettings.getInstance().t.add(secret);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // An unpainted pixel reads WHITE, so a BLACK pixel can only come from the mask.
        bitmap.eraseColor(Color.WHITE);
        // The one-element array lets the anonymous callback pass its result out, since a captured
        // local must be effectively final.
        Bitmap[] got = new Bitmap[1];

        new PixelCopyCallback(activity, bitmap, new ScreenshotCallback() {
            @Override
            public void onScreenshotCaptured(Bitmap captured) {
                got[0] = captured;
            }

            @Override
            public void onScreenshotError(Throwable throwable) {
            }
        }, new HashMap()).onPixelCopyFinished(PixelCopy.SUCCESS);

        // The callback returns the same bitmap it was given, so the mask is painted in place.
        assertSame(bitmap, got[0]);
        assertEquals(Color.BLACK, pixelIn(bitmap, decor, secret));
        assertEquals(Color.WHITE, pixelIn(bitmap, decor, plain));
    }

    private static int pixelIn(Bitmap bitmap, View decor, View view) {
        int[] origin = new int[2];
        int[] at = new int[2];
        decor.getLocationOnScreen(origin);
        view.getLocationOnScreen(at);
        // Subtracting the decor's screen origin turns screen coordinates into bitmap coordinates,
        // and +25 is half of 50, the view's centre. For example, plain at screen x 100 with the
        // decor at x 0 is sampled at x 125.
        return bitmap.getPixel(at[0] - origin[0] + 25, at[1] - origin[1] + 25);
    }
}
