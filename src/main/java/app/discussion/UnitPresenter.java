/*
 * Holds the router, a DiscussionsLoader, the current DiscussionEditState and a long-running task
 * delegate, with TAG set from the class.
 */
package app.discussion;

import app.course2.DiscussionsLoader;
import app.navigation.child.ChildRouterManager;
import app.ui.base2.LongRunningViewModel;
import app.viewmodel.LongRunningTaskViewModel;
import app.kotlin.checks.Intrinsics;
import qs.y_2;

public final class UnitPresenter extends LongRunningViewModel {
    public static final String TAG;
    public final ChildRouterManager router;
    public final DiscussionsLoader useCase;
    public final LongRunningTaskViewModel delegate;
    public DiscussionEditState state;
    
    static {
        TAG = y_2.a(UnitPresenter.class).toString();
    }
    
    public UnitPresenter(final ChildRouterManager router, final DiscussionsLoader useCase) {
        Intrinsics.o(router, "router");
        Intrinsics.o(useCase, "useCase");
        this.router = router;
        this.useCase = useCase;
        this.state = new DiscussionEditState(null, null, 63);
        // The delegate comes from flatMapTask with a DiscussionEditCallback bound to this
        // presenter, and is created last, after router, use case and state are assigned.
        this.delegate = LongRunningViewModel.flatMapTask(this, new DiscussionEditCallback(this, 0));
    }
}
