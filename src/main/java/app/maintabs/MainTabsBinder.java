/*
 * Binds the inflated main tabs layout to a FragmentMainTabsBinding by hand. Each required view is
 * looked up in turn, first in the root and then inside the nav bar. Before each lookup, the id
 * being sought is stored, so that on the first missing view the thrown error names exactly that
 * view. Every nav bar child must be present before any binding object is built, so a partly bound
 * result never escapes.
 */
package app.maintabs;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.NavBarLayoutBinding;
import databinding.FragmentMainTabsBinding;

import com.engineeringacademy.android.R;

import views.ErrorReporter;

import lambdas.FunctionReferenceBase;

import functions.ErrorMapper;

public final class MainTabsBinder extends FunctionReferenceBase implements ErrorMapper {
    /**
     * The class holds no state, so the single shared instance serves every bind call.
     */
    public static final MainTabsBinder INSTANCE = new MainTabsBinder();

    public MainTabsBinder() {
        // The arity 1, the owner class, the name "bind" and the signature string are handed to
        // FunctionReferenceBase unchanged; invoke below does the binding itself.
        super(1, FragmentMainTabsBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMainTabsBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        int id;
        // id tracks which root-level lookup is in progress. For example, if dashboard_container is
        // missing, the code falls through to the final throw with id still holding that view's id.
        id = R.id.dashboard_container;
        FrameLayout dashboardContainer = (FrameLayout) ErrorReporter.findChildViewById(view, R.id.dashboard_container);
        if (dashboardContainer != null) {
            // Nav bar children are searched inside navBar, not the root, so a view with the same
            // id elsewhere in the layout cannot satisfy them.
            id = R.id.nav_bar_layout;
            View navBar = ErrorReporter.findChildViewById(view, R.id.nav_bar_layout);
            if (navBar != null) {
                // navId tracks the nav bar child being looked up, separately from id, because a
                // failure inside the nav bar must be reported through navBar's resources.
                int navId = R.id.bottom_comment_divider;
                // bottom_comment_divider is only checked for presence; the view itself is not kept
                // in the binding.
                if (ErrorReporter.findChildViewById(navBar, R.id.bottom_comment_divider) != null) {
                    navId = R.id.current_tab_marker;
                    View currentTabMarker = ErrorReporter.findChildViewById(navBar, R.id.current_tab_marker);
                    if (currentTabMarker != null) {
                        navId = R.id.nav_courses_frame_layout;
                        FrameLayout coursesFrame = (FrameLayout) ErrorReporter.findChildViewById(navBar, R.id.nav_courses_frame_layout);
                        if (coursesFrame != null) {
                            navId = R.id.nav_courses_text_view;
                            TextView coursesText = (TextView) ErrorReporter.findChildViewById(navBar, R.id.nav_courses_text_view);
                            if (coursesText != null) {
                                navId = R.id.nav_discussions_frame_layout;
                                FrameLayout discussionsFrame = (FrameLayout) ErrorReporter.findChildViewById(navBar, R.id.nav_discussions_frame_layout);
                                if (discussionsFrame != null) {
                                    navId = R.id.nav_discussions_text_view;
                                    TextView discussionsText = (TextView) ErrorReporter.findChildViewById(navBar, R.id.nav_discussions_text_view);
                                    if (discussionsText != null) {
                                        // The nav bar root must be a ConstraintLayout, or a
                                        // ClassCastException is thrown instead of the missing-view
                                        // error. It is passed twice to NavBarLayoutBinding.
                                        ConstraintLayout navRoot = (ConstraintLayout) navBar;
                                        navId = R.id.nav_messages_frame_layout;
                                        FrameLayout messagesFrame = (FrameLayout) ErrorReporter.findChildViewById(navBar, R.id.nav_messages_frame_layout);
                                        if (messagesFrame != null) {
                                            navId = R.id.nav_messages_indicator;
                                            View messagesIndicator = ErrorReporter.findChildViewById(navBar, R.id.nav_messages_indicator);
                                            if (messagesIndicator != null) {
                                                navId = R.id.nav_messages_text_view;
                                                TextView messagesText = (TextView) ErrorReporter.findChildViewById(navBar, R.id.nav_messages_text_view);
                                                if (messagesText != null) {
                                                    navId = R.id.nav_profile_frame_layout;
                                                    FrameLayout profileFrame = (FrameLayout) ErrorReporter.findChildViewById(navBar, R.id.nav_profile_frame_layout);
                                                    if (profileFrame != null) {
                                                        navId = R.id.nav_profile_text_view;
                                                        TextView profileText = (TextView) ErrorReporter.findChildViewById(navBar, R.id.nav_profile_text_view);
                                                        if (profileText != null) {
                                                            navId = R.id.nav_search_frame_layout;
                                                            FrameLayout searchFrame = (FrameLayout) ErrorReporter.findChildViewById(navBar, R.id.nav_search_frame_layout);
                                                            if (searchFrame != null) {
                                                                navId = R.id.nav_search_text_view;
                                                                TextView searchText = (TextView) ErrorReporter.findChildViewById(navBar, R.id.nav_search_text_view);
                                                                if (searchText != null) {
                                                                    navId = R.id.navigation_view_background;
                                                                    // navigation_view_background is also required but
                                                                    // not stored, like the divider.
                                                                    if (ErrorReporter.findChildViewById(navBar, R.id.navigation_view_background) != null) {
                                                                        // The constructor receives the views in this fixed
                                                                        // order, with navRoot in both the first and the
                                                                        // seventh position; the order must match
                                                                        // NavBarLayoutBinding's parameters.
                                                                        NavBarLayoutBinding navBarLayoutBinding = new NavBarLayoutBinding(navRoot, currentTabMarker, coursesFrame, coursesText, discussionsFrame, discussionsText, navRoot, messagesFrame, messagesIndicator, messagesText, profileFrame, profileText, searchFrame, searchText);
                                                                        // The root view itself must be a FrameLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        return new FragmentMainTabsBinding((FrameLayout) view, dashboardContainer, navBarLayoutBinding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any nav bar child is missing. For example, if
                // nav_messages_indicator is absent, navId still holds that id here, and the
                // message ends with that view's full resource name.
                String resourceName = navBar.getResources().getResourceName(navId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached only when the dashboard container or the nav bar itself is missing, so id names
        // whichever of those two failed.
        String resourceName2 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
