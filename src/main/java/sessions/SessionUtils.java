package sessions;

import unitmodel.SessionRegistration;
import unitmodel.UnitSession;

/** Reads of a session's registration. */
public final class SessionUtils {
    private SessionUtils() {
    }

    /** Registered only with a registration whose flag is true. */
    public static boolean isRegistered(UnitSession session) {
        SessionRegistration registration = session.getRegistration();
        return registration != null && Boolean.TRUE.equals(registration.getRegistered());
    }
}
