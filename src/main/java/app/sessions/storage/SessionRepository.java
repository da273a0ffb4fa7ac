package app.sessions.storage;

import com.instabug.library.model.v3Session.m_2;

import java.util.List;

/** The V3 sessions kept for sync, by their sync state. */
public interface SessionRepository {
    /** Moves the listed sessions that are in {@code from} to {@code to}. */
    void updateStatus(m_2 from, m_2 to, List ids);

    /** The sessions in any of the states, as (session id, state) pairs. */
    List getByStatuses(m_2[] statuses);
}
