/*
 * Holds many profile-screen callbacks in one class, each chosen by an integer kind. The entry
 * point b switches on the kind. Several branches pass on to handleEvent, handleAccount or
 * reloadOnEvent, which switch on the same kind again. The kinds share the view model's
 * ProfileState: the account being switched to, a pending-switch flag and the sheet's account list.
 * Kind 13 sets the pending flag and kind 8 later consumes it, so a completed switch navigates only
 * after that refresh runs.
 */
package profile;

import com.ixnolor.android.core.application.ui.Ids;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.util.ArrayList;
import java.util.List;

import app.config.FileIo;
import app.course2.SessionManager;
import app.flow.store.FlowTask;
import app.login.LoginResultMapper;
import app.navigation2.BaseScreen;
import app.navigation2.DashboardScreen;
import app.profile.Identifiable;
import app.units.screens.ScreenKind;
import optional.Optional;
import login.AccountRemovedEntry;
import app.session4.UserSession;
import util.ViewUtils;

/** One class for several callbacks of the profile view model; {@code kind} selects the callback. */
public final class ProfileActionLambda extends qs.m_2 implements ps.b_2 {
    /**
     * Each helper's default branch serves exactly one kind reached through b. reloadOnEvent's
     * default serves kind 9, handleAccount's default serves kind 14, and handleEvent's default
     * serves kind 8.
     */
    public final int kind;
    public final ProfileViewModel viewModel;

    public ProfileActionLambda(ProfileViewModel profileViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = profileViewModel;
    }

    /**
     * Both branches return a stream that has a fallback value. Kind 5 re-reads the stored
     * accounts. Kind 9 asks for the user without forcing a refresh and falls back to an empty
     * Optional.
     */
    public final io.reactivex.rxjava3.core.Observable reloadOnEvent(kotlin.Unit it) {
        int i = this.kind;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i) {
            case 5:
                kr.c_2.o(it, "it");
                return ViewUtils.withFallback(profileViewModel.userAccountUseCase.observeAccount(), kotlin.collections.s_2.a);
            default:
                kr.c_2.o(it, "it");
                return ViewUtils.withFallback(profileViewModel.profileUseCase.observeUser(false), new Optional(null));
        }
    }

    public final void handleAccount(Identifiable it) {
        int i = this.kind;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i) {
            case 3:
                kr.c_2.o(it, "it");
                profileViewModel.userAccountUseCase.saveAccount(it);
                return;
            default:
                kr.c_2.o(it, "userAccount");
                // Setting this marks a switch as under way. Kinds 7 (with false) and 12 clear it
                // again.
                profileViewModel.state.currentlySwitchingToAccount = it;
                return;
        }
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean hasOtherAccounts = false;
        int i = this.kind;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i) {
            // Kind 0 is the task the view model builds at construction. It refreshes the given
            // account and wraps the stream in two stages, with mapper kinds 2 and then 3, both
            // built with the same account.
            case 0: {
                Identifiable userAccount = (Identifiable) obj;
                kr.c_2.o(userAccount, "userAccount");
                io.reactivex.rxjava3.core.Observable loginStream = ((SessionManager) profileViewModel.loginUseCase).refreshAccount(userAccount);
                LoginResultMapper firstMapper = new LoginResultMapper(userAccount, 2);
                l0_2 mapped = new l0_2(loginStream, firstMapper, 0);
                LoginResultMapper secondMapper = new LoginResultMapper(userAccount, 3);
                return new l0_2(mapped, secondMapper, 2);
            }
            case 1:
                handleEvent((kotlin.Unit) obj);
                return unit;
            case 2:
                handleEvent((kotlin.Unit) obj);
                return unit;
            case 3:
                handleAccount((Identifiable) obj);
                return unit;
            case 4:
                handleEvent((kotlin.Unit) obj);
                return unit;
            case 5:
                return reloadOnEvent((kotlin.Unit) obj);
            case 6: {
                List userAccounts = (List) obj;
                kr.c_2.o(userAccounts, "userAccounts");
                // The list keeps only accounts whose isEnabled() is false. An empty list, meaning
                // only the current account exists, leads to a plain SignOut.
                ArrayList otherAccounts = new ArrayList<>();
                for (Object account : (Iterable) userAccounts) {
                    if (!((Identifiable) account).isEnabled()) {
                        otherAccounts.add(account);
                    }
                }
                SignOutEvent accountsState;
                // Only non-current accounts decide the sign-out, but SignOutOfAll gets the full
                // list size: three accounts with one current gives size 3. The flag is whether the device is online.
                if (!otherAccounts.isEmpty()) {
                    boolean enabled = profileViewModel.profileUseCase.reachabilityManager.isConnected();
                    int size = userAccounts.size();
                    accountsState = new SignOutOfAll(size, enabled);
                } else {
                    boolean enabled = profileViewModel.profileUseCase.reachabilityManager.isConnected();
                    accountsState = new SignOut(enabled);
                }
                return accountsState;
            }
            case 7:
                // Only false clears the pending switch. True leaves it in place.
                if (!(Boolean) obj) {
                    profileViewModel.state.currentlySwitchingToAccount = null;
                }
                return unit;
            case 8:
                handleEvent((kotlin.Unit) obj);
                return unit;
            case 9:
                return reloadOnEvent((kotlin.Unit) obj);
            case 10:
                kr.c_2.o((kotlin.Unit) obj, "it");
                return profileViewModel.state.userAccounts;
            // Kind 11 returns true when at least one account other than the current one remains.
            // When none remains, it returns false and emits on the events subject, for example
            // after removing the last other account from a two-account list.
            case 11: {
                List userAccounts = (List) obj;
                kr.c_2.o(userAccounts, "userAccounts");
                ArrayList otherAccounts = new ArrayList<>();
                for (Object account : (Iterable) userAccounts) {
                    if (!((Identifiable) account).isEnabled()) {
                        otherAccounts.add(account);
                    }
                }
                if (!otherAccounts.isEmpty()) {
                    hasOtherAccounts = true;
                } else {
                    profileViewModel.events.onNext(unit);
                }
                return hasOtherAccounts;
            }
            case 12: {
                // The error is not inspected. Clearing the pending switch is enough to allow
                // sign-out again.
                Throwable error = (Throwable) obj;
                profileViewModel.state.currentlySwitchingToAccount = null;
                return unit;
            }
            case 13: {
                LoginResultWithAccount result = (LoginResultWithAccount) obj;
                kr.c_2.o(result, "it");
                // Only a result of type AccountRemovedEntry arms the flag. handleEvent's default
                // branch reads and resets it on the next refresh.
                if (result.loginResult instanceof AccountRemovedEntry) {
                    profileViewModel.state.isPendingSuccessfulAccountSwitchHandling = true;
                }
                return unit;
            }
            case 14:
                handleAccount((Identifiable) obj);
                return unit;
            case 15:
                kr.c_2.o(obj, "it");
                // This does the same as kind 5 in reloadOnEvent, but the input is not cast to
                // Unit.
                return ViewUtils.withFallback(profileViewModel.userAccountUseCase.observeAccount(), kotlin.collections.s_2.a);
            default: {
                // The default kind stores the list in the state, and kind 10 hands that same list
                // back.
                List userAccounts = (List) obj;
                kr.c_2.o(userAccounts, "it");
                ProfileState profileState = profileViewModel.state;
                profileState.getClass();
                profileState.userAccounts = userAccounts;
                return unit;
            }
        }
    }

    public final void handleEvent(kotlin.Unit it) {
        int i = this.kind;
        ProfileViewModel profileViewModel = this.viewModel;
        switch (i) {
            case 1:
                FileIo.navigate(profileViewModel.router, new BaseScreen(Ids.LOGIN_POP_UP_ADD_ACCOUNT, ScreenKind.LOGIN_POPUP));
                return;
            case 2:
                kr.c_2.o(it, "it");
                ((UserSession) profileViewModel.profileUseCase.userSession).signOut(true, true);
                return;
            case 4:
                kr.c_2.o(it, "it");
                ((UserSession) profileViewModel.profileUseCase.userSession).forceSignOut(true, null);
                return;
            default: {
                kr.c_2.o(it, "it");
                ProfileState profileState = profileViewModel.state;
                // The flag is cleared before navigating, so a second refresh does not open the
                // main tabs again.
                if (profileState.isPendingSuccessfulAccountSwitchHandling) {
                    profileState.isPendingSuccessfulAccountSwitchHandling = false;
                    DashboardScreen screen = new DashboardScreen(Ids.MAIN_TABS, new FlowTask(18, null));
                    profileViewModel.router.forward(screen);
                }
                return;
            }
        }
    }
}
