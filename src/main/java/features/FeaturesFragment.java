package features;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The feature-requests list screen; its pull-to-refresh layout is null until the views exist. */
public class FeaturesFragment extends Fragment implements FeaturesView {
    public SwipeRefreshLayout swipeRefreshLayout;
}
