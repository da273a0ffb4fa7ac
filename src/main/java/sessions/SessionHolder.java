package sessions;

import models.SessionInfo;

/** Session replay's session holder: the session being recorded, or null. */
public final class SessionHolder {
    public volatile SessionInfo currentSession;
}
