/*
 * Builds a session whose boolean flag is set only when the int argument equals 1.
 */
package queue;

import session.BaseSession;
import session.SessionOwner;
import store.ResultWrapper;

public final class QueueSession extends BaseSession {
    public QueueSession(SessionOwner owner, ResultWrapper resultWrapper, int i) {
        super(owner, resultWrapper, i == 1);
    }
}
