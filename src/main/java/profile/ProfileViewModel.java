package profile;

import app.viewmodel.LongRunningTaskViewModel;
import app.course2.AccountRepository;
import app.course2.SessionBootstrap;
import app.diagnostics2.InstabugReporter;
import app.navigation.child.ChildRouterManager;
import app.ui.base2.LongRunningViewModel;
import crash.CrashLog;
import results.SessionService;
import app.course.model.CourseStats;
import app.lifecycle2.DialogCallback;
import app.network5.DomainStore;
import app.profile.Identifiable;
import app.profile.Profile;
import app.rx.observable.SharedStream;
import app.session4.CacheClearingSubscriber;
import app.session4.UserSession;
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseProgressJson;
import io.reactivex.rxjava3.core.Observable;
import app.rxview.ObservableDispatch;
import schedulers.AppSchedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import loading.LoadingTracker;
import login.AccountRemovedEntry;
import optional.Optional;
import session3.UserAccountsStore;

/**
 * Profile screen state. The ProfileActionLambda and ProfileEffectMapper callbacks read and write
 * its public fields directly.
 */
public final class ProfileViewModel extends LongRunningViewModel {
    public final ChildRouterManager router;
    public final SessionBootstrap profileUseCase;
    public final AccountRepository userAccountUseCase;
    public final SessionService loginUseCase;
    public final ProfileState state;
    public final gr.d_2 events;
    public String currentQuery;
    public final LongRunningTaskViewModel stateHolder;
    /** The domain shown as the account's name, read once per refresh. */
    public String accountName = "";
    public ProfileViewModel(CrashLog crashLog, ChildRouterManager router, SessionBootstrap profileUseCase, AccountRepository userAccountUseCase, SessionService loginUseCase) {
        kr.c_2.o(crashLog, "crashLog");
        kr.c_2.o(router, "router");
        kr.c_2.o(profileUseCase, "profileUseCase");
        kr.c_2.o(userAccountUseCase, "userAccountUseCase");
        kr.c_2.o(loginUseCase, "loginUseCase");
        this.router = router;
        this.profileUseCase = profileUseCase;
        this.userAccountUseCase = userAccountUseCase;
        this.loginUseCase = loginUseCase;
        ((InstabugReporter) crashLog).log("SCREEN: Profile");
        this.state = new ProfileState();
        this.events = new gr.d_2();
        this.currentQuery = "";
        // Comes after every field is assigned, because the kind 0 task reads loginUseCase.
        this.stateHolder = LongRunningViewModel.flatMapTask(this, new ProfileActionLambda(this, 0));
    }

    /** The domain the signed-in account belongs to, as shown to the user. */
    public final String displayDomain() {
        return ((DomainStore) this.profileUseCase.domainManager.networkParameters).getDisplayDomain();
    }

    /** The profile stored at the last sync, or null before the first. */
    public final Profile storedProfile() {
        List profiles = ((UserSession) this.profileUseCase.userSession).dbUsers.getAllProfiles();
        return profiles.isEmpty() ? null : (Profile) profiles.get(0);
    }

    /** The course progress (a CourseStats) of the stored profile; empty counts (rows hidden) when none is stored. */
    public final Object cachedProfile() {
        return statsOf(storedProfile());
    }

    public final CourseStats statsOf(Profile profile) {
        CourseStats stats = profile != null ? profile.getAccount() : null;
        return stats != null ? stats : new CourseProgressJson();
    }

    /** The course progress of the profile asked from the server; the tracker shows the load. */
    public final SharedStream<CourseStats> loadProfile(LoadingTracker tracker) {
        Observable<Object> user = tracker.track((Observable<Object>) (Observable) this.profileUseCase.observeUser(true));
        return new SharedStream<>(user.map(it -> statsOf((Profile) ((Optional) it).value)));
    }

    /** Opens the admin view the signed-in user may see (DialogCallback 9 decides from the stored profile). */
    public final Object openAdminView(Object stats) {
        return new DialogCallback(9, this).invoke(stats, new Optional(storedProfile()));
    }

    /** A switcher opened by the button starts at the top of the list; the saved scroll is for a sheet restored after a pause. */
    public final void onSwitchAccountClicked() {
        this.state.userAccountsState = null;
    }

    /** The stored accounts (none when they cannot be read), kept in the state for the sheet. */
    public final SharedStream loadAccounts() {
        return SharedStream.just(Unit.INSTANCE).switchMap(new ProfileActionLambda(this, 15)).doOnNext(new ProfileActionLambda(this, 16));
    }

    /** Signals that no other account is left after a change. */
    public final SharedStream getAccountChanges() {
        return new SharedStream(this.events);
    }

    /** Reads the stored accounts again into the state. */
    public final SharedStream syncAccounts() {
        return SharedStream.just(Unit.INSTANCE).switchMap(new ProfileActionLambda(this, 5)).doOnNext(new ProfileActionLambda(this, 16));
    }

    /** Signs in with the picked account (the task kind 0); its result marks a successful switch and ends the pending one
     * (kind 7), refused or not: while one is pending, sign-out is held back (canSignOut). The account is handed to the
     * task's requests once its results are watched, keeping the task's trigger (the removals the screen started it with). */
    public final SharedStream selectAccount(Object account) {
        new ProfileActionLambda(this, 14).b(account);
        Observable<Object> results = ((Observable<Object>) this.stateHolder.resultStream)
                .mergeWith(io.reactivex.rxjava3.core.Completable.fromAction(() -> new app.ui.base2.FlatMapFunction(this.stateHolder, 1).invoke(account)));
        return new SharedStream(results).doOnNext(new ProfileActionLambda(this, 13))
                .doOnNext(result -> new ProfileActionLambda(this, 7).b(Boolean.FALSE)).asDriver();
    }

    /**
     * Removes the account from the stored ones. When it was the signed-in one and another is left, that one is
     * handed on to be switched to; when none is left, the accounts changed.
     */
    public final SharedStream removeAccount(Object account) {
        List remaining = new ArrayList(storedAccounts());
        remaining.remove(account);
        ((UserAccountsStore) this.userAccountUseCase.accountStore).saveAccounts(remaining);
        boolean othersLeft = (Boolean) new ProfileActionLambda(this, 11).b(remaining);
        if (!othersLeft || !((Identifiable) account).isEnabled()) {
            return SharedStream.empty();
        }
        return SharedStream.just(remaining.get(0));
    }

    /** A failed switch after a removal, or null when the switch went through. */
    public final Object removalMessage(Object result) {
        new ProfileActionLambda(this, 13).b(result);
        Object loginResult = ((LoginResultWithAccount) result).loginResult;
        return loginResult instanceof AccountRemovedEntry ? null : loginResult;
    }

    /** The accounts read again after a removal whose switch failed. */
    public final SharedStream refreshAfterRemoval(Object failure) {
        return syncAccounts();
    }

    /** A switch that failed ends the pending switch and asks to sign out: the message and the dialog's title. */
    public final SharedStream<Pair<String, String>> handleSwitcherEvent(Object event) {
        // The task's error trigger publishes Optionals: an empty one clears the error, a full one holds it.
        Object error = event instanceof Optional ? ((Optional) event).value : event;
        if (error == null) {
            return SharedStream.empty();
        }
        new ProfileActionLambda(this, 12).b(error);
        String message = error instanceof Throwable && ((Throwable) error).getMessage() != null ? ((Throwable) error).getMessage() : "";
        return SharedStream.just(new Pair<>(message, this.accountName));
    }

    /** Opens the sign-in pop-up that adds an account. */
    public final SharedStream addAccount() {
        return SharedStream.just(Unit.INSTANCE).doOnNext(new ProfileActionLambda(this, 1));
    }

    /** No sign-out while an account switch is under way. */
    public final boolean canSignOut() {
        return this.state.currentlySwitchingToAccount == null;
    }

    /** The accounts stored on the device (the state's list is the sheet's, emptied as the sheet closes). */
    public final List storedAccounts() {
        UserAccountsStore store = (UserAccountsStore) this.userAccountUseCase.accountStore;
        return store.accounts != null ? store.accounts : Collections.emptyList();
    }

    /** The sign-out asked for (kind 6 over the stored accounts): of this account or of all, online or not. */
    public final SignOutEvent signOutEvent() {
        return (SignOutEvent) new ProfileActionLambda(this, 6).b(storedAccounts());
    }

    /** Signs out: of every account when more than one is stored. */
    public final void signOut() {
        ((UserSession) this.profileUseCase.userSession).signOut(true, storedAccounts().size() > 1);
    }

    /** Opens the web portal of the signed-in user (ProfileEffectMapper 0, from a fresh profile). */
    public final Object webPortalUrl() {
        return new ProfileEffectMapper(this, 1).apply(Unit.INSTANCE);
    }

    /** Empties the local database and cache off the main thread, keeping the signed-in profile. */
    public final void clearDatabase() {
        UserSession session = (UserSession) this.profileUseCase.userSession;
        new ObservableDispatch(1, new CacheClearingSubscriber(true, session, false)).x(((AppSchedulers) session.schedulers).background())
                .u(io.reactivex.rxjava3.internal.functions.c_2.d, io.reactivex.rxjava3.internal.functions.c_2.e);
    }

    /** The signed-in user read again; a switch that went through then opens the main tabs. */
    public final SharedStream refreshSession() {
        return SharedStream.just(Unit.INSTANCE).doOnNext(new ProfileActionLambda(this, 8)).switchMap(new ProfileActionLambda(this, 9));
    }

    /** The profile request the badges are read from; a failed one (offline, refused, signed out) gives no profile, as
     * the session's reload does (ProfileActionLambda 9). */
    public final Observable badgesRequest() {
        return util.ViewUtils.withFallback(this.profileUseCase.observeUser(false), new Optional(null));
    }

    /** The badges of the requested profile (none without a profile). */
    public final SharedStream<List<Object>> loadBadges(Observable request) {
        return new SharedStream<List<Object>>(((Observable<Object>) request).map(it -> {
            Profile profile = (Profile) ((Optional) it).value;
            List badges = profile != null && profile.getStats() != null ? profile.getStats().getBadges() : null;
            return badges != null ? ((List<domain.Badge>) badges).stream().map(app.badges.BadgeItemViewModel::new).collect(java.util.stream.Collectors.toList()) : new ArrayList<Object>();
        }));
    }
}
