/*
 * A BaseScreen bound to the dashboard_container view id, whose shouldAddToBackStack is always
 * true; the FlowTask is passed on as the factory.
 */
package app.navigation2;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.ui.Ids;

import app.flow.store.FlowTask;

public final class DashboardScreen extends BaseScreen implements ContainerScreen {
    public final int containerId = R.id.dashboard_container;
    public final boolean addToBackStack = true;

    public DashboardScreen(Ids id, FlowTask factory) {
        super(id, factory);
        kr.c_2.o(id, "id");
    }

    @Override
    public final int getContainerId() {
        return containerId;
    }

    @Override
    public final boolean shouldAddToBackStack() {
        return addToBackStack;
    }
}
