package app.diagnostics;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import events.EventPoster;
import schema.ProgressDialogController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The presenter of the repro steps screen: it holds the steps shown, the screen weakly, and the
 * progress dialog shown while the steps load.
 */
public class RensaFenPresenter extends EventPoster {
    public ArrayList steps = new ArrayList<>();
    public WeakReference view;
    public ProgressDialogController progressDialog;

    public RensaFenPresenter(RensaFenListener view) {
        super(view);
        this.view = new WeakReference(view);
    }

    /** The activity of the screen, or null once the screen is gone or detached. */
    public Activity getHostActivity() {
        Object screen = this.view != null ? this.view.get() : null;
        return screen instanceof Fragment ? ((Fragment) screen).getActivity() : null;
    }

    /** Keeps the steps and hands them to the screen, while it is still there. */
    public void showRensaFen(ArrayList items) {
        this.steps = items;
        Object screen = this.view != null ? this.view.get() : null;
        if (screen instanceof RensaFenFragment) {
            ((RensaFenFragment) screen).showRensaFen(items);
        }
    }
}
