/*
 * Runs navigation commands through CommandHost for one activity, container id and fragment
 * manager, using that manager's own fragment factory; Router.activate creates one per router. Both
 * overrides wrap the base call in a catch of Throwable, so a failing batch or commit stops where
 * it failed and Router gets no signal.
 */
package app.navigation.child;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import navigation.Command;
import routing.CommandHost;
import routing.RouteScreen;

public final class SafeFragmentNavigator extends CommandHost {
    public SafeFragmentNavigator(FragmentActivity activity, int containerId, FragmentManager fragmentManager) {
        super(activity, containerId, fragmentManager, fragmentManager.getFragmentFactory());
    }

    // Errors while applying commands are ignored.
    @Override
    public final void applyCommands(Command[] commandArr) {
        kr.c_2.o(commandArr, "commands");
        try {
            super.applyCommands(commandArr);
        } catch (Throwable unused) {
        }
    }

    /**
     * Screen commits swallow every throwable too, the same way as applyCommands.
     */
    @Override
    public final void commitScreen(RouteScreen screen, boolean addToBackStack) {
        kr.c_2.o(screen, "screen");
        try {
            super.commitScreen(screen, addToBackStack);
        } catch (Throwable unused) {
        }
    }
}
