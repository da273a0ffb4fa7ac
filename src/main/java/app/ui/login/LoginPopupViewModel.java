/*
 * Login pop-up view model. Construction logs the screen, registers a CallbackDispatcher for the
 * same-account session action on the event bus, routes items from its AnswerSubject to an
 * ActionConsumer bound to the child router, and starts with a fresh LoginPopupState. onCleared
 * lets the NavigationQueue flush its pending work unless the pop-up was adding an account, then
 * unregisters from the bus.
 */
package app.ui.login;

import app.diagnostics2.BroadcastBus;
import app.diagnostics2.InstabugReporter;
import app.domain.users.ActionConsumer;
import app.instances.DeepLinker;
import app.navigation.NavigationQueue;
import app.navigation.child.ChildRouterManager;
import app.ui.base2.LongRunningViewModel;

import com.ixnolor.android.core.application.ui.login.LoginViewModel;

import crash.CrashLog;
import app.event.EventBus;

import subjects.AnswerSubject;

import java.util.UUID;

import uiactions.CallbackDispatcher;

public final class LoginPopupViewModel extends LongRunningViewModel {
    public final DeepLinker deepLinker;
    public final EventBus eventBus;
    public final AnswerSubject disposables6;
    public final UUID subscriptionId;
    public final LoginPopupState state;

    /**
     * crashLog, eventBus and deepLinker are cast to InstabugReporter, BroadcastBus and
     * NavigationQueue, so any other implementation fails with ClassCastException where the cast
     * happens.
     */
    public LoginPopupViewModel(CrashLog crashLog, DeepLinker deepLinker, EventBus eventBus, ChildRouterManager childRouterManager) {
        kr.c_2.o(crashLog, "crashLog");
        kr.c_2.o(deepLinker, "deepLinker");
        kr.c_2.o(eventBus, "eventBus");
        kr.c_2.o(childRouterManager, "router");
        this.deepLinker = deepLinker;
        this.eventBus = eventBus;
        this.disposables6 = new AnswerSubject();
        ((InstabugReporter) crashLog).log("SCREEN: Login Pop-Up");
        this.subscriptionId = ((BroadcastBus) eventBus).register("com.epignosishq.action.USER_SESSION.SWITCH_TO_SAME_ACCOUNT", new CallbackDispatcher(16, this));
        this.disposables6.observe().subscribe(new ActionConsumer(6, childRouterManager));
        this.state = new LoginPopupState();
    }

    @Override
    public final void onCleared() {
        if (this.state.loginType != LoginViewModel.LoginType.AddAccount) {
            NavigationQueue navigationQueue = (NavigationQueue) this.deepLinker;
            // The flag is cleared before flushing, so a repeat onCleared finds it false and does
            // not flush twice.
            if (navigationQueue.wasLoginShown) {
                navigationQueue.wasLoginShown = false;
                navigationQueue.flushPending();
            }
        }
        UUID uuid = this.subscriptionId;
        if (uuid == null) {
            return;
        }
        ((BroadcastBus) this.eventBus).unregister(uuid);
        super.onCleared();
    }
}
