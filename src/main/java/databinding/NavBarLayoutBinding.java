/*
 * Holds direct references to the nav bar's views, so code can reach each of the five tabs' frame
 * and label, the current-tab marker and the messages badge without looking them up. Every field is
 * final and is set once by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The main tabs' nav bar (nav_bar_layout in fragment_main_tabs): a frame and a label per tab, and the marker under the current one. */
public final class NavBarLayoutBinding {
    /**
     * root is the bar's outermost layout; navBarView is another ConstraintLayout reference that is
     * passed as its own argument.
     */
    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so the marker can be any kind of view.
     */
    public final View currentTabMarker;
    public final FrameLayout navCoursesFrameLayout;
    public final TextView navCoursesTextView;
    public final FrameLayout navDiscussionsFrameLayout;
    public final TextView navDiscussionsTextView;
    public final ConstraintLayout navBarView;
    public final FrameLayout navMessagesFrameLayout;
    /** The messages tab's unread-count badge. */
    public final View badge;
    public final TextView navMessagesTextView;
    public final FrameLayout navProfileFrameLayout;
    public final TextView navProfileTextView;
    public final FrameLayout navSearchFrameLayout;
    public final TextView navSearchTextView;

    /**
     * Stores each of the fourteen arguments as given, with no null check, so a null argument
     * leaves its field null.
     */
    public NavBarLayoutBinding(ConstraintLayout root, View currentTabMarker, FrameLayout navCoursesFrameLayout, TextView navCoursesTextView, FrameLayout navDiscussionsFrameLayout, TextView navDiscussionsTextView, ConstraintLayout navBarView, FrameLayout navMessagesFrameLayout, View navMessagesIndicator, TextView navMessagesTextView, FrameLayout navProfileFrameLayout, TextView navProfileTextView, FrameLayout navSearchFrameLayout, TextView navSearchTextView) {
        this.root = root;
        this.currentTabMarker = currentTabMarker;
        this.navCoursesFrameLayout = navCoursesFrameLayout;
        this.navCoursesTextView = navCoursesTextView;
        this.navDiscussionsFrameLayout = navDiscussionsFrameLayout;
        this.navDiscussionsTextView = navDiscussionsTextView;
        this.navBarView = navBarView;
        this.navMessagesFrameLayout = navMessagesFrameLayout;
        // The navMessagesIndicator argument is stored in badge, the only field whose name differs
        // from its parameter.
        this.badge = navMessagesIndicator;
        this.navMessagesTextView = navMessagesTextView;
        this.navProfileFrameLayout = navProfileFrameLayout;
        this.navProfileTextView = navProfileTextView;
        this.navSearchFrameLayout = navSearchFrameLayout;
        this.navSearchTextView = navSearchTextView;
    }
}
