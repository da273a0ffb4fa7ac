package profile;

import app.viewmodel.LongRunningTaskViewModel;
import app.course2.AccountRepository;
import app.course2.SessionBootstrap;
import app.diagnostics2.InstabugReporter;
import app.navigation.child.ChildRouterManager;
import app.ui.base2.LongRunningViewModel;
import crash.CrashLog;
import login.LoginUseCase;

/**
 * Profile screen state. The ProfileActionLambda and ProfileEffectMapper callbacks read and write
 * its public fields directly.
 */
public final class ProfileViewModel extends LongRunningViewModel {
    public final ChildRouterManager router;
    public final SessionBootstrap profileUseCase;
    public final AccountRepository userAccountUseCase;
    public final LoginUseCase loginUseCase;
    public final ProfileState state;
    public final gr.d_2 events;
    public String currentQuery;
    public final LongRunningTaskViewModel stateHolder;
    public ProfileViewModel(CrashLog crashLog, ChildRouterManager router, SessionBootstrap profileUseCase, AccountRepository userAccountUseCase, LoginUseCase loginUseCase) {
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
}
