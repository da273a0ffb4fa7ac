package routing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * A screen shown as a fragment in the host's container.
 */
public interface RouteScreen extends navigation.Screen {
    Fragment createFragment(FragmentFactory factory);
}
