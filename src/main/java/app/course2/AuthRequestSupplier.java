/*
 * A Producer that holds back a sign-in on the session manager's UserSession until it is invoked.
 * Kind 0 signs in with the two strings as credentials, and any other kind signs in with them as a
 * token; both pass true. invoke simply calls request, so no sign-in Observable exists before the
 * Producer is called.
 */
package app.course2;

import lambdas.LambdaBase;
import functions.Producer;
import io.reactivex.rxjava3.core.Observable;

public final class AuthRequestSupplier extends LambdaBase implements Producer {
    public final int kind;
    public final SessionManager owner;
    public final String os2;
    public final String os;

    public final Observable request() {
        int kind = this.kind;
        String second = this.os;
        String first = this.os2;
        SessionManager owner = this.owner;
        switch (kind) {
            case 0:
                return ((app.session4.UserSession) owner.userSession).signInWithCredentials(first, second, true);
            default:
                return ((app.session4.UserSession) owner.userSession).signInWithToken(first, second, true);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return request();
            default:
                return request();
        }
    }

    /**
     * The first string is stored in os2 and passed first to the sign-in call. The second is stored
     * in os and passed second.
     */
    public AuthRequestSupplier(SessionManager sessionManager, String str, String str2, int i) {
        super(0);
        this.kind = i;
        this.owner = sessionManager;
        this.os2 = str;
        this.os = str2;
    }
}
