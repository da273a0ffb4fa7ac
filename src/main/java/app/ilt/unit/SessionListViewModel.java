/*
 * View model for a session list. It keeps a scheduler provider, a use case and a fresh
 * IltUnitState, and it sets up a long-running registration task built from a
 * RegistrationFlowHandler tied to this instance.
 */
package app.ilt.unit;

import app.course2.TestUnitRepository;
import app.kotlin.checks.Intrinsics;
import schedulers.SchedulerProvider;
import app.ui.base.BaseViewModel;
import app.ui.base2.LongRunningViewModel;
import app.viewmodel.LongRunningTaskViewModel;

public final class SessionListViewModel extends BaseViewModel {
    public final SchedulerProvider schedulers;
    public final TestUnitRepository useCase;
    public final IltUnitState pending;
    public final LongRunningTaskViewModel registrationTask;

    public SessionListViewModel(SchedulerProvider schedulers, TestUnitRepository useCase) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.schedulers = schedulers;
        this.useCase = useCase;
        this.pending = new IltUnitState();
        // The handler receives this while the constructor is still running, so the fields above
        // are assigned first.
        this.registrationTask = LongRunningViewModel.flatMapTask(this, new RegistrationFlowHandler(this, 0));
    }
}
