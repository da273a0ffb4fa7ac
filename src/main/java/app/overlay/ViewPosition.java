/*
 * Captures a view's position on screen when constructed, together with given bounds and window
 * layout params. x and y are a snapshot and do not follow later moves of the view.
 */
package app.overlay;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

public final class ViewPosition {

    public final View view;
    public final int x;
    public final int y;
    public final Rect bounds;

    public final WindowManager.LayoutParams layoutParams;

    public ViewPosition(View view, Rect bounds, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        this.x = location[0];
        this.y = location[1];
        this.bounds = bounds;
        this.layoutParams = layoutParams;
    }
}
