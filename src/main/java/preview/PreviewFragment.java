package preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The bitmap preview screen; leaving it when the bitmap cannot be previewed goes back in its activity. */
public class PreviewFragment extends Fragment implements PreviewView {
    /** The activity the screen is in, or null when it is not attached. */
    public final FragmentActivity z() {
        return getActivity();
    }
}
