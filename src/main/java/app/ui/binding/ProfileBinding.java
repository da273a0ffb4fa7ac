/*
 * Collects the profile screen's views into public final fields, so the screen code can fill the
 * stats, achievements, events and settings sections without further lookups. bind drives the work:
 * it asks the private find helper for each child by resource id, one after another. Only when
 * every lookup succeeds does it pass the results to the constructor, with the given view cast to
 * FrameLayout as root. find is where a missing view is detected and turned into an exception
 * naming its id. The object holds no other state, and getRoot returns the root it was built with.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.legacy.util.view.RoundedProgressBar;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/** View binding of the profile screen (fragment_profile), shared by the own profile and an admin's view of a user's profile. */
public final class ProfileBinding implements ViewBinding {
    /**
     * The view handed to bind; the layout's top element must be a FrameLayout or the cast in bind
     * fails.
     */
    public final FrameLayout root;
    public final LinearLayout profileContainer;
    public final ToolbarTop toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final View courseProgressSection;
    /**
     * Each of the four course-progress rows (completed, in progress, not started, not passed) gets
     * the same triple: a container view, a percentage TextView and a RoundedProgressBar, declared
     * in that order.
     */
    public final View containerProfileStatsCompleted;
    public final TextView profileStatsCompletedPercent;
    public final RoundedProgressBar profileStatsCompletedProgressBar;
    public final View containerProfileStatsInProgress;
    public final TextView profileStatsInProgressPercent;
    public final RoundedProgressBar profileStatsInProgressProgressBar;
    public final View containerProfileStatsNotStarted;
    public final TextView profileStatsNotStartedPercent;
    public final RoundedProgressBar profileStatsNotStartedProgressBar;
    public final View containerProfileStatsNotPassed;
    public final TextView profileStatsNotPassedPercent;
    public final RoundedProgressBar profileStatsNotPassedProgressBar;
    /**
     * A ConstraintLayout Group; changing its visibility applies to every view it references, not
     * just one.
     */
    public final Group achievementsSectionGroup;
    public final View containerAchievementsLevel;
    public final ImageView profilePointsImage;
    public final TextView profilePointsNumber;
    public final TextView profilePointsTitle;
    public final View containerAchievementsBadges;
    public final Group badgesRecyclerViewGroup;
    public final RecyclerView badgesRecyclerView;
    public final View containerEvents;
    public final RecyclerView eventsRecyclerView;
    public final Group settingsGroup;
    /**
     * Some clickable rows are typed as plain View (switchAccountButton, themeButtonView,
     * mobileDataView) while others are Button. find casts to whatever type the field declares, so
     * a field's type here must match the class the layout actually uses.
     */
    public final View switchAccountButton;
    public final Button adminViewButton;
    public final View themeButtonView;
    public final TextView themeValueView;
    public final View mobileDataView;
    public final SwitchCompat mobileDataSwitch;
    public final Button profileSettingsGoToWebPortalButton;
    public final Button profileSettingsClearDatabaseButton;
    public final Button signOutButton;
    public final TextView appVersion;

    /**
     * Takes the root and 38 views in the same order as the fields and stores each one unchanged.
     * Many neighbouring parameters share a type, as in the View, TextView, RoundedProgressBar
     * triples, so passing two in the wrong order compiles and binds the wrong views. bind passes
     * them in field order.
     */
    public ProfileBinding(FrameLayout root, LinearLayout profileContainer, ToolbarTop toolbar, SwipeRefreshLayout refreshLayout, NestedScrollView scrollView, View courseProgressSection, View containerProfileStatsCompleted, TextView profileStatsCompletedPercent, RoundedProgressBar profileStatsCompletedProgressBar, View containerProfileStatsInProgress, TextView profileStatsInProgressPercent, RoundedProgressBar profileStatsInProgressProgressBar, View containerProfileStatsNotStarted, TextView profileStatsNotStartedPercent, RoundedProgressBar profileStatsNotStartedProgressBar, View containerProfileStatsNotPassed, TextView profileStatsNotPassedPercent, RoundedProgressBar profileStatsNotPassedProgressBar, Group achievementsSectionGroup, View containerAchievementsLevel, ImageView profilePointsImage, TextView profilePointsNumber, TextView profilePointsTitle, View containerAchievementsBadges, Group badgesRecyclerViewGroup, RecyclerView badgesRecyclerView, View containerEvents, RecyclerView eventsRecyclerView, Group settingsGroup, View switchAccountButton, Button adminViewButton, View themeButtonView, TextView themeValueView, View mobileDataView, SwitchCompat mobileDataSwitch, Button profileSettingsGoToWebPortalButton, Button profileSettingsClearDatabaseButton, Button signOutButton, TextView appVersion) {
        this.root = root;
        this.profileContainer = profileContainer;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.courseProgressSection = courseProgressSection;
        this.containerProfileStatsCompleted = containerProfileStatsCompleted;
        this.profileStatsCompletedPercent = profileStatsCompletedPercent;
        this.profileStatsCompletedProgressBar = profileStatsCompletedProgressBar;
        this.containerProfileStatsInProgress = containerProfileStatsInProgress;
        this.profileStatsInProgressPercent = profileStatsInProgressPercent;
        this.profileStatsInProgressProgressBar = profileStatsInProgressProgressBar;
        this.containerProfileStatsNotStarted = containerProfileStatsNotStarted;
        this.profileStatsNotStartedPercent = profileStatsNotStartedPercent;
        this.profileStatsNotStartedProgressBar = profileStatsNotStartedProgressBar;
        this.containerProfileStatsNotPassed = containerProfileStatsNotPassed;
        this.profileStatsNotPassedPercent = profileStatsNotPassedPercent;
        this.profileStatsNotPassedProgressBar = profileStatsNotPassedProgressBar;
        this.achievementsSectionGroup = achievementsSectionGroup;
        this.containerAchievementsLevel = containerAchievementsLevel;
        this.profilePointsImage = profilePointsImage;
        this.profilePointsNumber = profilePointsNumber;
        this.profilePointsTitle = profilePointsTitle;
        this.containerAchievementsBadges = containerAchievementsBadges;
        this.badgesRecyclerViewGroup = badgesRecyclerViewGroup;
        this.badgesRecyclerView = badgesRecyclerView;
        this.containerEvents = containerEvents;
        this.eventsRecyclerView = eventsRecyclerView;
        this.settingsGroup = settingsGroup;
        this.switchAccountButton = switchAccountButton;
        this.adminViewButton = adminViewButton;
        this.themeButtonView = themeButtonView;
        this.themeValueView = themeValueView;
        this.mobileDataView = mobileDataView;
        this.mobileDataSwitch = mobileDataSwitch;
        this.profileSettingsGoToWebPortalButton = profileSettingsGoToWebPortalButton;
        this.profileSettingsClearDatabaseButton = profileSettingsClearDatabaseButton;
        this.signOutButton = signOutButton;
        this.appVersion = appVersion;
    }

    /** Looks up the layout's views; throws, naming the first one missing. */
    public static ProfileBinding bind(View view) {
        // Lookups run top to bottom and each find throws at once, so when several ids are absent
        // the exception names the earliest in this list. For example, if both refresh_layout and
        // app_version are missing, only refresh_layout is reported.
        LinearLayout profileContainer = find(view, R.id.profile_container);
        ToolbarTop toolbar = find(view, R.id.toolbar);
        SwipeRefreshLayout refreshLayout = find(view, R.id.refresh_layout);
        NestedScrollView scrollView = find(view, R.id.scroll_view);
        View courseProgressSection = find(view, R.id.course_progress_section);
        View containerProfileStatsCompleted = find(view, R.id.container_profile_stats_completed);
        TextView profileStatsCompletedPercent = find(view, R.id.profile_stats_completed_percent);
        RoundedProgressBar profileStatsCompletedProgressBar = find(view, R.id.profile_stats_completed_progress_bar);
        View containerProfileStatsInProgress = find(view, R.id.container_profile_stats_in_progress);
        TextView profileStatsInProgressPercent = find(view, R.id.profile_stats_in_progress_percent);
        RoundedProgressBar profileStatsInProgressProgressBar = find(view, R.id.profile_stats_in_progress_progress_bar);
        View containerProfileStatsNotStarted = find(view, R.id.container_profile_stats_not_started);
        TextView profileStatsNotStartedPercent = find(view, R.id.profile_stats_not_started_percent);
        RoundedProgressBar profileStatsNotStartedProgressBar = find(view, R.id.profile_stats_not_started_progress_bar);
        View containerProfileStatsNotPassed = find(view, R.id.container_profile_stats_not_passed);
        TextView profileStatsNotPassedPercent = find(view, R.id.profile_stats_not_passed_percent);
        RoundedProgressBar profileStatsNotPassedProgressBar = find(view, R.id.profile_stats_not_passed_progress_bar);
        Group achievementsSectionGroup = find(view, R.id.achievements_section_group);
        View containerAchievementsLevel = find(view, R.id.container_achievements_level);
        ImageView profilePointsImage = find(view, R.id.profile_points_image);
        TextView profilePointsNumber = find(view, R.id.profile_points_number);
        TextView profilePointsTitle = find(view, R.id.profile_points_title);
        View containerAchievementsBadges = find(view, R.id.container_achievements_badges);
        Group badgesRecyclerViewGroup = find(view, R.id.badges_recycler_view_group);
        RecyclerView badgesRecyclerView = find(view, R.id.badges_recycler_view);
        View containerEvents = find(view, R.id.container_events);
        RecyclerView eventsRecyclerView = find(view, R.id.events_recycler_view);
        Group settingsGroup = find(view, R.id.settings_group);
        View switchAccountButton = find(view, R.id.switch_account_button);
        Button adminViewButton = find(view, R.id.admin_view_button);
        View themeButtonView = find(view, R.id.theme_button_view);
        TextView themeValueView = find(view, R.id.theme_value_view);
        View mobileDataView = find(view, R.id.mobile_data_view);
        SwitchCompat mobileDataSwitch = find(view, R.id.mobile_data_switch);
        Button profileSettingsGoToWebPortalButton = find(view, R.id.profile_settings_go_to_web_portal_button);
        Button profileSettingsClearDatabaseButton = find(view, R.id.profile_settings_clear_database_button);
        Button signOutButton = find(view, R.id.sign_out_button);
        TextView appVersion = find(view, R.id.app_version);
        // The cast of view to FrameLayout comes after all the lookups, so a layout with a
        // different root type fails with ClassCastException only once every child has been found.
        return new ProfileBinding((FrameLayout) view, profileContainer, toolbar, refreshLayout, scrollView, courseProgressSection, containerProfileStatsCompleted, profileStatsCompletedPercent, profileStatsCompletedProgressBar, containerProfileStatsInProgress, profileStatsInProgressPercent, profileStatsInProgressProgressBar, containerProfileStatsNotStarted, profileStatsNotStartedPercent, profileStatsNotStartedProgressBar, containerProfileStatsNotPassed, profileStatsNotPassedPercent, profileStatsNotPassedProgressBar, achievementsSectionGroup, containerAchievementsLevel, profilePointsImage, profilePointsNumber, profilePointsTitle, containerAchievementsBadges, badgesRecyclerViewGroup, badgesRecyclerView, containerEvents, eventsRecyclerView, settingsGroup, switchAccountButton, adminViewButton, themeButtonView, themeValueView, mobileDataView, mobileDataSwitch, profileSettingsGoToWebPortalButton, profileSettingsClearDatabaseButton, signOutButton, appVersion);
    }

    /**
     * Finds one required child or throws. The generic return type lets each line in bind assign
     * the result to its own field type without writing a cast. The suppression covers the
     * unchecked cast at the end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById searches view and its whole subtree and returns the first match, so an id
        // used twice in the layout binds whichever view is found first.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into a readable name of the form package:id/entry,
            // so the message reads like Missing required view with ID:
            // <package>:id/sign_out_button. An id unknown to the resources makes this call itself
            // throw Resources.NotFoundException instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Because T is erased, this cast checks nothing. A view of the wrong class surfaces as
        // ClassCastException at its assignment in bind, where the compiler checks against the
        // concrete field type.
        return (T) view;
    }

    @Override
    public View getRoot() {
        // Returns the same FrameLayout that bind received.
        return root;
    }
}
