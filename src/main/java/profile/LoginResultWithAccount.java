/*
 * Pairs a sign-in result with the account it was made for, so that later steps can check the
 * result and still know the account. Equality holds only when both fields match. The hash and the
 * text form combine the same two fields.
 */
package profile;

import app.profile.Identifiable;
import login.AccountEntry;

public final class LoginResultWithAccount {

    public final AccountEntry loginResult;
    public final Identifiable userAccount;

    public LoginResultWithAccount(AccountEntry loginResult, Identifiable userAccount) {
        kr.c_2.o(loginResult, "loginResult");
        kr.c_2.o(userAccount, "userAccount");
        this.loginResult = loginResult;
        this.userAccount = userAccount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResultWithAccount)) {
            return false;
        }
        LoginResultWithAccount otherLoginResultWithAccount = (LoginResultWithAccount) obj;
        AccountEntry otherLoginResult = otherLoginResultWithAccount.loginResult;
        if (!kr.c_2.f(this.loginResult, otherLoginResult)) {
            return false;
        }
        if (!kr.c_2.f(this.userAccount, otherLoginResultWithAccount.userAccount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result's hash is weighted by 31 before the account's hash is added, so swapping the
        // two values changes the hash. For example, 2 and 5 give 2 * 31 + 5 = 67.
        return this.userAccount.hashCode() + (this.loginResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label at the start of this text differs from the class name.
        return "SwitchAccountLoginResultWithAccount(loginResult=" + this.loginResult + ", userAccount=" + this.userAccount + ")";
    }
}
