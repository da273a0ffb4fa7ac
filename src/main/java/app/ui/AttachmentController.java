package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import app.background.TaskRunnable;

import java.lang.ref.WeakReference;

/**
 * The extra-screenshot button: while a report waits for another screenshot, a capture button lies over the current
 * activity's window (or a shown dialog's); a tap captures the screen (ActionClickListener kind 1) and the shot goes
 * to uriSelectionListener.
 */
public final class AttachmentController {
    public UriSelectionListener uriSelectionListener;
    /** Whether the button is on a window now. */
    public boolean attached;
    /** The button, held weakly so it does not outlive its window. */
    public WeakReference viewRef;

    /** Lays the button over the window's content (the activity's own when window is null), on the main thread. */
    public final void attachToWindow(Activity activity, Window window) {
        if (this.attached) {
            return;
        }
        Window target = window != null ? window : activity.getWindow();
        ViewGroup parent = (ViewGroup) target.getDecorView();
        ImageButton button = new ImageButton(activity);
        button.setImageResource(android.R.drawable.ic_menu_camera);
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, parent, activity, button, 6));
    }

    /** Takes the button off its window. */
    public final void clearWindow() {
        View button = this.viewRef != null ? (View) this.viewRef.get() : null;
        if (button != null && button.getParent() instanceof ViewGroup) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
        this.viewRef = null;
        this.attached = false;
    }

    /** The button leaves the screen before the capture, so the shot doesn't show it. */
    public final void clearRequest() {
        clearWindow();
    }

    /** Takes the button off the screen. */
    public final void reset() {
        clearWindow();
    }

    /** Lets go of the listener: no shot is handed on any more. */
    public final void release() {
        this.uriSelectionListener = null;
    }

    /** Ends the extra screenshot: the button goes and the listener is let go. */
    public final void stop() {
        reset();
        release();
    }
}
