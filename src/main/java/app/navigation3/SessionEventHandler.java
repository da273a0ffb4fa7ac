/*
 * Routes user-session broadcasts for one SessionCoordinator, with caseId choosing the reaction.
 * invoke sends cases 0 to 3 to onSessionEvent with the payload cast to a Map. Any other caseId
 * treats the argument as Unit and replays a recorded forced sign-out. Case 0 clears the deep-link
 * queue's login markers, case 1 opens main tabs with the payload's domain and username, case 2
 * schedules the terms screen once per cycle, and case 3 shows the client-too-old screen.
 */
package app.navigation3;

import com.ixnolor.android.core.application.ui.Ids;

import java.util.Map;

import app.navigation.NavigationQueue;
import kotlin.Unit;
import app.flow.store.FlowTask;
import util.TextTrimmer;
import app.units.screens.ScreenKind;
import app.question.ui2.ButtonLogger;
import app.navigation2.BaseScreen;
import app.navigation2.DashboardScreen;
import app.kotlin.checks.Intrinsics;
import functions.ErrorMapper;
import kotlin.jvm.internal.Lambda;

public final class SessionEventHandler extends Lambda implements ErrorMapper {
    public final int caseId;
    public final SessionCoordinator owner;

    public SessionEventHandler(SessionCoordinator sessionCoordinator, int caseId) {
        super(1);
        this.caseId = caseId;
        this.owner = sessionCoordinator;
    }

    /**
     * Skipped while clientTooOld is set. A null map still opens main tabs, with both domain and
     * username null; a value that is not a String makes its cast throw.
     */
    private final void openMainTabs(Map map) {
        SessionCoordinator sessionCoordinator = this.owner;
        if (sessionCoordinator.clientTooOld) {
            return;
        }
        String domain = null;
        String username = map != null ? (String) map.get("username") : null;
        if (map != null) {
            domain = (String) map.get("domain");
        }
        sessionCoordinator.router.pushScreen(new DashboardScreen(Ids.MAIN_TABS, new FlowTask(18, new DomainAndUsername(domain, username))));
    }

    /**
     * The flag is set before the screen is pushed, so only the first call shows the client-too-old
     * screen and later events return early.
     */
    private final void showClientTooOld(Map map) {
        SessionCoordinator sessionCoordinator = this.owner;
        if (sessionCoordinator.clientTooOld) {
            return;
        }
        sessionCoordinator.clientTooOld = true;
        BaseScreen baseScreen = new BaseScreen(Ids.CLIENT_TOO_OLD, ScreenKind.CLIENT_TOO_OLD);
        sessionCoordinator.router.pushScreen(baseScreen);
    }

    public final void onSessionEvent(Map map) {
        int caseId = this.caseId;
        SessionCoordinator sessionCoordinator = this.owner;
        switch (caseId) {
            case 0:
                NavigationQueue navigationQueue = (NavigationQueue) sessionCoordinator.deepLinker;
                // Acts only while a deep-link check is pending. The three login markers are reset
                // before it decides whether the queued items are kept.
                if (navigationQueue.isCheckPending) {
                    navigationQueue.isLoginShown = false;
                    navigationQueue.wasLoggedIn = false;
                    navigationQueue.wasLoginShown = false;
                    // Pending items survive only while the deep link is under 300 s old (the queue keeps
                    // its time in seconds).
                    if (navigationQueue.pending.isEmpty() || TextTrimmer.now() - navigationQueue.lastFlushTimeMs >= 300) {
                        navigationQueue.reset(false);
                    }
                }
                break;
            case 1:
                openMainTabs(map);
                break;
            case 2:
                // Schedules the terms screen through runDelayed with a delay of 1000. The flag
                // blocks further terms events until the screen's dismiss clears it, and nothing is
                // scheduled once the client is marked too old.
                if (!sessionCoordinator.termsPending && !sessionCoordinator.clientTooOld) {
                    sessionCoordinator.termsPending = true;
                    ButtonLogger.runDelayed(1000L, new FlowTask(15, sessionCoordinator));
                    break;
                }
                break;
            default:
                showClientTooOld(map);
                break;
        }
    }

    @Override // ps.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
                onSessionEvent((Map) obj);
                break;
            default:
                // Throws on a null argument before any coordinator state is read.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                SessionCoordinator sessionCoordinator = this.owner;
                // Runs only when a forced sign-out was recorded, replaying it with the stored
                // sign-out data; the flag is cleared after, as the replay records it again.
                if (sessionCoordinator.state.isPendingForceSignOutHandling) {
                    SessionCoordinator.handleForceSignOut(sessionCoordinator, sessionCoordinator.lastSignOutData);
                    sessionCoordinator.state.isPendingForceSignOutHandling = false;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
