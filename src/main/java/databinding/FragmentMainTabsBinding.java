package databinding;

import android.widget.FrameLayout;

/** The main tabs' layout (fragment_main_tabs): the container of the tab screens and the nav bar. */
public final class FragmentMainTabsBinding {
    public final FrameLayout root;
    public final FrameLayout dashboardContainer;
    public final NavBarLayoutBinding navBarLayout;
    /** The nav bar again, under the name the tab badge's callback reads it by. */
    public final NavBarLayoutBinding header;

    public FragmentMainTabsBinding(FrameLayout root, FrameLayout dashboardContainer, NavBarLayoutBinding navBarLayout) {
        this.root = root;
        this.dashboardContainer = dashboardContainer;
        this.navBarLayout = navBarLayout;
        this.header = navBarLayout;
    }
}
