package hosts;

import androidx.fragment.app.Fragment;

/** A fragment that is its own presenter's view. */
public class HostFragment extends Fragment implements HostView {
    public final HostPresenter presenter = new HostPresenter(this);
}
