/*
 * A one-argument callback that navigates with the admin presenter's router. Kind 0 takes a Unit
 * and navigates back. Any other kind takes a Boolean, ignores its value and opens the domain users
 * screen.
 */
package admin;

import com.ixnolor.android.core.application.ui.Ids;

import kotlin.Unit;
import app.config.FileIo;
import qs.m_2;
import app.navigation2.BaseScreen;
import app.units.screens.ScreenKind;

public final class UsersNavigationHandler extends m_2 implements ps.b_2 {
    public final AdminPresenter presenter;
    public final int kind;

    public UsersNavigationHandler(AdminPresenter adminPresenter, int n2) {
        super(1);
        this.kind = n2;
        this.presenter = adminPresenter;
    }

    @Override
    public final Object b(Object object) {
        Unit iS = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                ((Boolean)object).booleanValue();
                FileIo.navigate(this.presenter.router, new BaseScreen(Ids.DOMAIN_USERS, ScreenKind.DOMAIN_USERS));
                return iS;
            }
            case 0: {
                kr.c_2.o((Unit)object, "it");
                FileIo.navigateBack(this.presenter.router);
                return iS;
            }
        }
    }
}
