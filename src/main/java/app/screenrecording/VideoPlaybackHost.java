package app.screenrecording;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import schema.ProgressDialogController;

/**
 * The screen that plays a screen recording back. Its progress dialog is dismissed when the media
 * player fails (MediaErrorListener), and its back action closes it through its activity
 * (ActionClickListener kind 3).
 */
public class VideoPlaybackHost extends Fragment {
    public ProgressDialogController progressDialogController;

    /** The activity this screen is attached to, or null while detached. */
    public final FragmentActivity z() {
        return getActivity();
    }
}
