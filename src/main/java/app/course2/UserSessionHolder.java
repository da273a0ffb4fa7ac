package app.course2;

import checks.Checks;
import session.UserSession;

/**
 * Holds one UserSession, which the constructor requires to be non-null.
 */
public final class UserSessionHolder {
    public final UserSession userSession;

    public UserSessionHolder(UserSession userSession) {
        Checks.checkParameter(userSession, "userSession");
        this.userSession = userSession;
    }
}
