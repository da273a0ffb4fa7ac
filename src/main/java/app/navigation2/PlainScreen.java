package app.navigation2;

import app.ui.animation.AppUtils;

/**
 * Two shared instances that carry no state of their own.
 */
public final class PlainScreen extends AppUtils {
    public static final PlainScreen first = new PlainScreen();
    public static final PlainScreen second = new PlainScreen();
}
