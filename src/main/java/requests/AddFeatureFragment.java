package requests;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

/**
 * The screen where a user writes a new feature request: its title, description, and the user's name and email. The
 * inputs are null until the screen's views exist.
 */
public class AddFeatureFragment extends Fragment {
    /** Read before the screen's work is posted, so that the class is loaded first. */
    public static final int INIT_MARKER = 0;
    /** The screen's root layout, which the "request added" snackbar is shown in. */
    public RelativeLayout rootLayout;
    public AppCompatEditText titleInput;
    public AppCompatEditText descriptionInput;
    public AppCompatEditText nameInput;
    public AppCompatEditText emailInput;

    /** The activity hosting the screen, null once it is detached. */
    public Activity getHostActivity() {
        return getActivity();
    }

    public String getLocalizedString(int resId) {
        return requireContext().getString(resId);
    }

    public Resources requireResources() {
        return requireContext().getResources();
    }
}
