/*
 * Thirty constant instances, kinds 0 to 29, act as parameterless factories whose f() builds a
 * different object per kind. Kind 0 yields a user-agent string from device build values, and 2
 * yields a new qq.a_2. Kinds 1 and 3 to 15 go through createFragment, and 16 and 17 yield new
 * adapters. Kinds 18, 19 and 23 to 25 go through createHandler. Kinds 20 to 22 and 26 to 28 yield
 * Unit, and 29 yields a wrapped IltErrorState. Except for Unit, every call creates a new object;
 * nothing is cached in this class.
 */
package app.units.screens;

import android.os.Build;
import android.support.v4.media.d_2;

import androidx.fragment.app.Fragment;

import com.ixnolor.android.core.application.ui.units.types.ilt.IltUnitViewModel$Error;

import admin.AdminViewFragment;
import app.background.HubTask;
import app.coursedetails.BaseRefreshFragment;
import app.courselist.CourseListFragment;
import app.discussion.DiscussionEditFragment;
import app.discussion.list.DiscussionPostAdapter;
import app.discussions.DiscussionListFragment;
import app.discussions2.DiscussionListAdapter;
import app.domain.users.DomainUsersFragment;
import app.flow.store.FlowTask;
import app.torbelio.TorbeLioFragment;
import app.ilt.unit.IltErrorState;
import app.messages2.InboxFragment;
import app.messages2.MessageListFragment;
import app.messages2.SentFragment;
import app.passwordreset.PasswordResetFragment;
import app.recipients.SelectRecipientsFragment;
import app.search3.SearchResultsFragment;
import app.ui.base2.BaseFragment;
import app.ui.login.LoginPopupFragment;
import app.unifiedsearch.UnifiedSearchFragment;
import app.update.ClientTooOldFragment;
import pq.l_2;
import profile.ProfileFragment;
import lambdas.LambdaBase;

// One zero-argument factory per kind; kinds that build screens go through createFragment or createHandler.
public final class ScreenKind extends LambdaBase implements ps.a_2 {
    public static final ScreenKind USER_AGENT = new ScreenKind(0);
    public static final ScreenKind EMPTY_FRAGMENT = new ScreenKind(1);
    public static final ScreenKind DISPOSABLES = new ScreenKind(2);
    public static final ScreenKind LOGIN_POPUP = new ScreenKind(3);
    public static final ScreenKind ADMIN_VIEW = new ScreenKind(4);
    public static final ScreenKind CLIENT_TOO_OLD = new ScreenKind(5);
    public static final ScreenKind COURSE_LIST = new ScreenKind(6);
    public static final ScreenKind DISCUSSION_LIST = new ScreenKind(7);
    public static final ScreenKind DOMAIN_USERS = new ScreenKind(8);
    public static final ScreenKind FORGOT_DOMAIN = new ScreenKind(9);
    public static final ScreenKind PASSWORD_RESET = new ScreenKind(10);
    public static final ScreenKind MESSAGE_LIST = new ScreenKind(11);
    public static final ScreenKind DISCUSSION_EDIT = new ScreenKind(12);
    public static final ScreenKind PROFILE = new ScreenKind(13);
    public static final ScreenKind SELECT_RECIPIENTS = new ScreenKind(14);
    public static final ScreenKind UNIFIED_SEARCH = new ScreenKind(15);
    public static final ScreenKind DISCUSSION_LIST_ADAPTER = new ScreenKind(16);
    public static final ScreenKind DISCUSSION_POST_ADAPTER = new ScreenKind(17);
    public static final ScreenKind INBOX = new ScreenKind(18);
    public static final ScreenKind SENT = new ScreenKind(19);
    public static final ScreenKind NO_OP_20 = new ScreenKind(20);
    public static final ScreenKind NO_OP_21 = new ScreenKind(21);
    public static final ScreenKind NO_OP_22 = new ScreenKind(22);
    public static final ScreenKind SEARCH_COURSES = new ScreenKind(23);
    public static final ScreenKind SEARCH_FILES = new ScreenKind(24);
    public static final ScreenKind SEARCH_UNITS = new ScreenKind(25);
    public static final ScreenKind CRAFT_UNIT = new ScreenKind(26);
    public static final ScreenKind UNIT_UPDATE = new ScreenKind(27);
    public static final ScreenKind NO_OP_28 = new ScreenKind(28);
    public static final ScreenKind ILT_ERROR = new ScreenKind(29);
    /**
     * Selects the branch taken in f, createFragment and createHandler; only the values 0 to 29
     * used by the constants are defined.
     */
    public final int kind;

    public ScreenKind(int i) {
        super(0);
        this.kind = i;
    }

    /**
     * Any kind without its own case here, including 15, falls through to UnifiedSearchFragment, so
     * calling this with a non-fragment kind such as 0 returns that fragment instead of failing.
     */
    public final Fragment createFragment() {
        switch (this.kind) {
            case 1:
                return new Fragment();
            case 3:
                LoginPopupFragment.Companion.getClass();
                BaseFragment loginPopupFragment = new LoginPopupFragment();
                // Before the login popup is returned, it receives a FlowTask built with 24 and a
                // reference to the popup itself as its pendingJob.
                loginPopupFragment.pendingJob = new FlowTask(24, loginPopupFragment);
                return loginPopupFragment;
            case 4:
                return new AdminViewFragment();
            case 5:
                return new ClientTooOldFragment();
            case 6:
                return new CourseListFragment();
            case 7:
                return new DiscussionListFragment();
            case 8:
                return new DomainUsersFragment();
            case 9:
                return new TorbeLioFragment();
            case 10:
                return new PasswordResetFragment();
            case 11:
                return new MessageListFragment();
            case 12:
                DiscussionEditFragment.Companion.getClass();
                BaseFragment discussionEditFragment = new DiscussionEditFragment();
                // Likewise, the edit screen is given a HubTask built with 5 and a reference to
                // itself as its pendingJob.
                discussionEditFragment.pendingJob = new HubTask(5, discussionEditFragment, null, null);
                return discussionEditFragment;
            case 13:
                return new ProfileFragment();
            case 14:
                return new SelectRecipientsFragment();
            default:
                return new UnifiedSearchFragment();
        }
    }

    @Override
    public final Object f() {
        // Kinds 0 through 28 each have their own case, so the default branch is reached only by
        // kind 29 or by an unlisted number.
        switch (this.kind) {
            case 0:
                // These Build fields are read on every call, so each call derives the string
                // afresh from the current device's release, device name and build id.
                String str = Build.VERSION.RELEASE;
                String str2 = Build.DEVICE;
                String str3 = Build.ID;
                return d_2.j(d_2.n("Mozilla/5.0 (Linux; Android ", str, " ", str2, " Build/"), str3,
                        "; wv) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/107.0.5304.105 Mobile/ Mobile Safari/537.36");
            case 1:
                return createFragment();
            case 2:
                return new qq.a_2();
            case 3:
                return createFragment();
            case 4:
                return createFragment();
            case 5:
                return createFragment();
            case 6:
                return createFragment();
            case 7:
                return createFragment();
            case 8:
                return createFragment();
            case 9:
                return createFragment();
            case 10:
                return createFragment();
            case 11:
                return createFragment();
            case 12:
                return createFragment();
            case 13:
                return createFragment();
            case 14:
                return createFragment();
            case 15:
                return createFragment();
            case 16:
                return new DiscussionListAdapter();
            case 17:
                return new DiscussionPostAdapter();
            case 18:
                return createHandler();
            case 19:
                return createHandler();
            case 20:
            case 21:
            case 22:
                // These kinds perform no work; the caller gets kotlin.Unit.
                return kotlin.Unit.INSTANCE;
            case 23:
                return createHandler();
            case 24:
                return createHandler();
            case 25:
                return createHandler();
            case 26:
            case 27:
            case 28:
                return kotlin.Unit.INSTANCE;
            default:
                // The error state always carries UNKNOWN and is passed through l_2.n before it is
                // returned.
                return l_2.n(new IltErrorState(IltUnitViewModel$Error.UNKNOWN));
        }
    }

    /**
     * The unified search's tabs: kind 23 its courses, 24 its files, and 25 (and any unlisted kind) its units, three
     * SearchResultsFragment classes from separate packages.
     */
    public final BaseRefreshFragment createHandler() {
        // Kinds 18 and 19 give the inbox and sent lists; every result here is a
        // BaseRefreshFragment, which f returns unchanged.
        switch (this.kind) {
            case 18:
                return new InboxFragment();
            case 19:
                return new SentFragment();
            case 23:
                return new search.SearchResultsFragment();
            case 24:
                return new SearchResultsFragment();
            default:
                return new app.search.SearchResultsFragment();
        }
    }
}
