package app.navigation.child;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Swallows every throwable from applying commands, so a failed transaction never reaches the
 * caller.
 */
public final class SafeFragmentNavigator extends y3.a_2 {
    public SafeFragmentNavigator(FragmentActivity activity, int containerId, FragmentManager fragmentManager) {
        super(activity, containerId, fragmentManager, fragmentManager.G());
    }

    // Errors while applying commands are ignored.
    @Override // y3.a_2
    public final void b(x3.c_2[] commandArr) {
        kr.c_2.o(commandArr, "commands");
        try {
            super.b(commandArr);
        } catch (Throwable unused) {
        }
    }

    /**
     * Screen commits swallow every throwable too, the same way as b.
     */
    @Override // y3.a_2
    public final void c(y3.c_2 screen, boolean addToBackStack) {
        kr.c_2.o(screen, "screen");
        try {
            super.c(screen, addToBackStack);
        } catch (Throwable unused) {
        }
    }
}
