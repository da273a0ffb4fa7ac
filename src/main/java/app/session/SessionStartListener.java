/*
 * Callback interface that receives the previous and the current SessionModel when a new session
 * starts.
 */
package app.session;

import app.session.model.SessionModel;

public interface SessionStartListener {

    void onNewSessionStarted(SessionModel previousSession, SessionModel currentSession);
}
