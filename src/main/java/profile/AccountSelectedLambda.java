package profile;

import app.profile.Identifiable;

public final class AccountSelectedLambda extends qs.m_2 implements ps.b_2 {
    public final int kind;
    public final SwitchAccountView switchAccountView;

    public AccountSelectedLambda(SwitchAccountView switchAccountView, int i) {
        super(1);
        this.kind = i;
        this.switchAccountView = switchAccountView;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        SwitchAccountView switchAccountView = this.switchAccountView;
        switch (i) {
            case 0: {
                // Kind 0 looks the swiped position up in the adapter's accounts. When no account
                // comes back, nothing is removed.
                Identifiable account = (Identifiable) kotlin.collections.q_2.G0(((Number) obj).intValue(), switchAccountView.adapter().accounts);
                if (account != null) {
                    switchAccountView.onRemoveAccount.b(account);
                }
                return unit;
            }
            // Any other kind forwards the clicked account to the click callback.
            default: {
                Identifiable it = (Identifiable) obj;
                kr.c_2.o(it, "it");
                switchAccountView.onAccountClick.b(it); // a row clicked (UserAccountAdapter's callback) picks its account
                return unit;
            }
        }
    }
}
