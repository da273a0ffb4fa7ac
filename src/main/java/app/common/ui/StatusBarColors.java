package app.common.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.instabug.library.InstabugColorTheme;
import com.instabug.library.R;

/**
 * Utility class for managing the system status bar color.
 */
public abstract class StatusBarColors {

    /**
     * Scales the HSV value by 0.8 and keeps hue and saturation; opaque red 0xFFFF0000 becomes
     * 0xFFCC0000. The result is always fully opaque, so any alpha in the input is lost.
     */
    public static int darken(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Sets the status bar to a darkened color: the given color in the light theme, the dark
     * toolbar color otherwise. Clears the system UI visibility flags on API 23+.
     *
     * @param activity       the activity to apply the status bar color to
     * @param statusBarColor the color used in the light theme
     */
    public static void applyStatusBarColor(Activity activity, int statusBarColor) {
        InstabugColorTheme colorTheme = app.instabug.InstabugSdkHelper.getColorTheme();
        // In any theme other than light, the caller's color is replaced, so the argument only
        // matters in the light theme.
        if (colorTheme != InstabugColorTheme.InstabugColorThemeLight) {
            statusBarColor = y.f_2.b(activity, R.color.instabug_toolbar_color_dark);
        }
        statusBarColor = darken(statusBarColor);
        int sdkInt = Build.VERSION.SDK_INT;

        Window window = activity.getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; setStatusBarColor has no effect
        // unless this flag is set.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(statusBarColor);
        if (sdkInt >= 23) {
            // Setting 0 clears every system UI visibility flag, including light status bar icons
            // set earlier.
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * Sets a fixed light gray status bar color, with dark status bar icons on API 23+
     * when the light theme is active.
     */
    public static void applyDefaultStatusBarColor(Activity activity) {
        int sdkVersion = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();
        window.addFlags(Integer.MIN_VALUE);
        app.instabug.InstabugState2.getInstance();
        app.instabug.InstabugState2.getInstance();
        window.setStatusBarColor(-3815737);
        if (sdkVersion >= 23) {
            View decorView = activity.getWindow().getDecorView();
            app.instabug.InstabugState2.getInstance();
            // Dark icons only for the light theme; any other theme sets 0, which also clears all
            // other visibility flags.
            InstabugColorTheme colorTheme = app.instabug.InstabugSdkHelper.getColorTheme();
            decorView.setSystemUiVisibility(
                    colorTheme == InstabugColorTheme.InstabugColorThemeLight
                            ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }

    /**
     * Makes the status bar transparent and the navigation bar translucent.
     * Safe to call with a null activity.
     */
    public static void resetStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        // A window can be null here, e.g. before the activity is attached; then nothing changes.
        if (activity.getWindow() != null) {
            activity.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow()
                    .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Makes the status bar transparent and adds the sticky immersive flag.
     */
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, needed for the color to apply.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(
                activity.getResources().getColor(android.R.color.transparent));

        View decorView = activity.getWindow().getDecorView();
        int uiFlags = decorView.getSystemUiVisibility();
        // The sticky immersive flag is ORed into the existing flags, so flags set earlier are
        // kept.
        decorView.setSystemUiVisibility(
                uiFlags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
