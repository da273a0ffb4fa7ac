package screen;

import androidx.fragment.app.Fragment;

/** A fragment driven by a presenter. */
public abstract class ScreenFragment extends Fragment {
    public ScreenPresenter presenter;
}
