/*
 * Long-lived view model that chooses the first screen at startup and then reacts to user-session
 * broadcasts until it is cleared. The constructor pushes either the main tabs or the login screen
 * onto the ChildRouterManager. It then registers five handlers on the event bus (sign-in success,
 * switch completed, sign-out, terms, client too old) and keeps their ids so onCleared can remove
 * them. The handlers and handleForceSignOut share the termsPending, clientTooOld and
 * lastSignOutData fields and the ForceSignOutState.
 */
package app.navigation3;

import com.ixnolor.android.core.application.ui.Ids;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.instances.DeepLinker;
import app.navigation.NavigationQueue;
import app.course2.UserSessionHolder;
import kotlin.Unit;
import app.flow.store.FlowTask;
import app.event.EventBus;
import subjects.AnswerSubject;
import app.diagnostics2.BroadcastBus;
import app.navigation2.BaseScreen;
import app.navigation2.DashboardScreen;
import app.navigation.child.ChildRouterManager;
import app.kotlin.checks.Intrinsics;
import app.csv.FunctionReferenceAdapter;
import app.ui.base2.LongRunningViewModel;
import app.unit6.UserSession;

public final class SessionCoordinator extends LongRunningViewModel {
    /**
     * Emits Unit after each forced sign-out has pushed the login screen.
     */
    public final AnswerSubject showSubject;
    /**
     * Declared as DeepLinker but cast to NavigationQueue wherever it is used, so the instance
     * passed in must be a NavigationQueue.
     */
    public final DeepLinker deepLinker;
    /**
     * Cast to BroadcastBus for both register and unregister, so the bus passed in must be a
     * BroadcastBus.
     */
    public final EventBus eventBus;
    public final UserSessionHolder appStartUseCase;
    public final ChildRouterManager router;
    public final ForceSignOutState state;
    /**
     * Holds the id returned by each of the five registrations, in registration order.
     */
    public final List<UUID> subscriptionIds = new ArrayList<>();
    /**
     * Set when a terms event schedules the terms screen, and cleared when that screen is
     * dismissed. Repeated terms events during that window therefore schedule it only once.
     */
    public boolean termsPending;
    /**
     * Set by the client-too-old handler. While it is true, main-tabs, terms and forced sign-out
     * navigation are skipped.
     */
    public boolean clientTooOld;
    /**
     * Payload of the last forced sign-out, kept so a pending replay can use the same data.
     */
    public Map lastSignOutData;
    /** View laid over the whole window (full-screen video), kept while the activity is recreated. */
    public View overlayView;

    public SessionCoordinator(ChildRouterManager childRouterManager, EventBus eventBus, DeepLinker deepLinker, UserSessionHolder appStartUseCase) {
        super();
        Intrinsics.checkNotNullParameter(childRouterManager, "router");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(deepLinker, "deepLinker");
        Intrinsics.checkNotNullParameter(appStartUseCase, "appStartUseCase");

        this.router = childRouterManager;
        this.eventBus = eventBus;
        this.deepLinker = deepLinker;
        this.appStartUseCase = appStartUseCase;

        this.showSubject = new AnswerSubject();
        this.state = new ForceSignOutState();

        // Stored credentials open main tabs with no domain or username. Otherwise the screen from
        // the login screen (LoginNavigation.navigateToLogin with both defaults) is pushed.
        boolean hasStoredCredentials = appStartUseCase.userSession.hasStoredCredentials();
        if (hasStoredCredentials) {
            DashboardScreen dashboardScreen = new DashboardScreen(Ids.MAIN_TABS, new FlowTask(18, null));
            childRouterManager.pushScreen(dashboardScreen);
        } else {
            BaseScreen baseScreen = LoginNavigation.navigateToLogin(null, null, 3);
            childRouterManager.pushScreen(baseScreen);
        }

        // The second argument selects the branch in SessionEventHandler: 0 is sign-in success, 1
        // is switch completed, 2 is terms and 3 is client too old.
        SessionEventHandler handlerSuccess = new SessionEventHandler(this, 0);
        this.subscriptionIds.add(((BroadcastBus) eventBus).register("com.epignosishq.action.USER_SESSION.SIGN_IN_SUCCESS", handlerSuccess));
        SessionEventHandler handlerSwitch = new SessionEventHandler(this, 1);
        this.subscriptionIds.add(((BroadcastBus) eventBus).register("com.epignosishq.action.USER_SESSION.SWITCH_COMPLETED", handlerSwitch));
        FunctionReferenceAdapter handlerSignOut = new FunctionReferenceAdapter(13, this);
        this.subscriptionIds.add(((BroadcastBus) eventBus).register("com.epignosishq.action.USER_SESSION.SIGN_OUT", handlerSignOut));
        SessionEventHandler handlerTerms = new SessionEventHandler(this, 2);
        this.subscriptionIds.add(((BroadcastBus) eventBus).register("com.epignosishq.action.USER_SESSION.TERMS", handlerTerms));
        SessionEventHandler handlerTooOld = new SessionEventHandler(this, 3);
        this.subscriptionIds.add(((BroadcastBus) eventBus).register("com.epignosishq.action.CLIENT_TOO_OLD", handlerTooOld));
    }

    /**
     * Does nothing while clientTooOld is set. Otherwise it resets the deep-link queue, pushes
     * login with the payload's error text, stores the payload, marks handling as pending and emits
     * on showSubject.
     */
    public static final void handleForceSignOut(SessionCoordinator sessionCoordinator, Map map) {
        if (sessionCoordinator.clientTooOld) {
            return;
        }
        ((NavigationQueue) sessionCoordinator.deepLinker).reset(false);
        // A null map, a missing key or a null value all produce an empty error string.
        String str = map == null ? "" : (String) map.get("force_sign_out_error");
        if (str == null) {
            str = "";
        }
        BaseScreen baseScreen = LoginNavigation.navigateToLogin(null, str, 1);
        sessionCoordinator.router.pushScreen(baseScreen);
        sessionCoordinator.lastSignOutData = map;
        sessionCoordinator.state.isPendingForceSignOutHandling = true;
        sessionCoordinator.showSubject.onNext(Unit.INSTANCE);
    }

    @Override // app.ui.base2.LongRunningViewModel
    public final void onCleared() {
        // The parent teardown runs first, then every session handler is unregistered.
        super.onCleared();
        for (UUID uuid : this.subscriptionIds) {
            ((BroadcastBus) this.eventBus).unregister(uuid);
        }
    }

    /** Signs in again with the stored credentials; nothing while none are stored. */
    public final pq.l_2 refreshSession() {
        UserSession session = this.appStartUseCase.userSession;
        return session.hasStoredCredentials() ? session.signInAutomatically(true) : pq.l_2.from(io.reactivex.rxjava3.core.Observable.empty());
    }

    /** Opens the terms screen, as the terms event does. */
    public final void openTerms() {
        new FlowTask(15, this).runUiTask();
    }
}
