/*
 * Handles the callbacks of the main tabs screen, with one branch per kind fixed at construction,
 * and returns Unit for each. Kind 0 moves the highlighted tab and kind 1 announces a finished
 * account switch in a banner. Kind 2 schedules the removal of every non-profile child fragment.
 * Any other kind reacts to a change of the current child fragment by showing or hiding the nav
 * bar, and a return to the course list also resets the selected tab. The fragment's selectedTab
 * and the view model's tabSelected are both written here, and the course-list branch keeps the two
 * in step.
 */
package app.maintabs;

import android.text.Html;
import android.text.Spanned;

import androidx.fragment.app.Fragment;

import com.engineeringacademy.android.R;

import app.navigation3.DomainAndUsername;
import app.course.config.CourseListConfig;
import app.notification.FloatingNotificationPresenter;
import app.courselist.CourseListFragment;
import app.discussions.DiscussionListFragment;
import app.async.scope.MainDispatcher;
import functions.ErrorMapper;
import lambdas.LambdaBase;
import app.messages2.MessageListFragment;
import profile.ProfileFragment;
import kotlin.text.StringsKt;
import app.unifiedsearch.UnifiedSearchFragment;
import kotlin.Unit;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class MainTabsActions extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final MainTabsFragment fragment;

    public MainTabsActions(MainTabsFragment mainTabsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = mainTabsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainTabsFragment mainTabsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The argument must be a Number holding the tab index. The old tab is drawn as
                // unselected only when it differs, but the new tab is always drawn as selected, so
                // choosing the same tab again repaints it.
                int intValue = ((Number) obj).intValue();
                int selectedTab = mainTabsFragment.selectedTab;
                if (selectedTab != intValue) {
                    mainTabsFragment.updateTabColor(selectedTab, false);
                }
                mainTabsFragment.selectedTab = intValue;
                mainTabsFragment.updateTabColor(intValue, true);
                return unit;
            }
            case 1: {
                DomainAndUsername domainAndUsername = (DomainAndUsername) obj;
                String username = domainAndUsername.username;
                // A null or blank username shows no banner at all.
                if (username != null && !StringsKt.isBlank(username)) {
                    String message;
                    // Without sharing, only the username goes into the message. With sharing, the
                    // domain is also required: for example, domain "" with username "ana" returns
                    // before any banner is built.
                    if (!((CourseListConfig) mainTabsFragment.accountPreferences.getValue()).sharingEnabled) {
                        message = mainTabsFragment.getString(R.string.switch_account_successfully_switched_to_user_message, username);
                    } else {
                        String domain = domainAndUsername.domain;
                        if (domain == null || StringsKt.isBlank(domain)) {
                            return unit;
                        }
                        message = mainTabsFragment.getString(R.string.switch_account_successfully_switched_to_domain_as_user_message, domain, username);
                    }
                    FloatingNotificationPresenter banner = (FloatingNotificationPresenter) mainTabsFragment.banner.getValue();
                    // The message is parsed as HTML, so markup in the string resource is rendered
                    // in the banner.
                    Spanned spanned = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
                    // The banner gets the green check icon and a Long value of 5; the other
                    // arguments are passed exactly as given here.
                    banner.showNotification(spanned, Integer.valueOf(R.drawable.ic_check_green_bg), false, Long.valueOf(5L), null, null, true);
                }
                return unit;
            }
            case 2:
                // A new kind 1 ClearNonProfileFragments is posted on each call, so two quick calls
                // schedule two clearing passes.
                MainDispatcher.post(new ClearNonProfileFragments(mainTabsFragment, 1));
                return unit;
            default: {
                // The argument is a WeakReference to the current child fragment. If that fragment
                // has already been collected, nothing changes.
                Reference reference = (WeakReference) obj;
                Fragment current = (Fragment) reference.get();
                if (current != null) {
                    boolean isCourseList = current instanceof CourseListFragment;
                    // The nav bar stays expanded only for the five top-level screens: course list,
                    // unified search, messages, discussions and profile. Any other fragment
                    // collapses it.
                    boolean showNavBar = isCourseList || current instanceof UnifiedSearchFragment
                            || current instanceof MessageListFragment || current instanceof DiscussionListFragment
                            || current instanceof ProfileFragment;
                    if (isCourseList) {
                        // Returning to the course list selects the first tab again
                        int selectedTab = mainTabsFragment.selectedTab;
                        if (selectedTab != 0) {
                            mainTabsFragment.updateTabColor(selectedTab, false);
                        }
                        mainTabsFragment.selectedTab = 0;
                        mainTabsFragment.updateTabColor(0, true);
                        // The view model's state is updated as well, so its tabSelected matches
                        // the highlighted tab.
                        mainTabsFragment.getViewModel().state.tabSelected = 0;
                    }
                    mainTabsFragment.setNavBarExpanded(showNavBar, false);
                }
                return unit;
            }
        }
    }
}
