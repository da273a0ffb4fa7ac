/*
 * Builds the login screen entry: navigateToLogin applies defaults to its two strings, then wraps
 * them in a SuspendEffect tagged 13 under Ids.LOGIN.
 */
package app.navigation3;

import app.anr2.SuspendEffect;
import app.navigation2.BaseScreen;

import com.ixnolor.android.core.application.ui.Ids;
import org.koin.core.component.KoinComponent;

public final class LoginNavigation implements KoinComponent {
    // Bits of i mark which arguments fall back to their defaults.
    public static BaseScreen navigateToLogin(String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            str2 = "";
        }
        kr.c_2.o(str, "domain");
        kr.c_2.o(str2, "forceSignOutError");
        // The effect takes forceSignOutError before domain; for example, i = 3 sets both bits, so
        // the effect holds two empty strings.
        return new BaseScreen(Ids.LOGIN, new SuspendEffect(13, str2, str));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return lb.b_2.Y(this);
    }
}
