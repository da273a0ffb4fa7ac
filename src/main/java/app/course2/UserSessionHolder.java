/*
 * Holds a UserSession that is checked for null at construction.
 */
package app.course2;

import app.kotlin.checks.Intrinsics;
import app.unit6.UserSession;

public final class UserSessionHolder {
    public final UserSession userSession;

    public UserSessionHolder(UserSession userSession) {
        Intrinsics.checkParameter(userSession, "userSession");
        this.userSession = userSession;
    }
}
