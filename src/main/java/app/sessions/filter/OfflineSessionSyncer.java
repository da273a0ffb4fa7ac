/*
 * Promotes offline sessions to ready-for-sync once a filter supplied by the caller lets them
 * through. sync reads entries with OFFLINE or READY_FOR_SYNC status from the store and filters
 * them. It then updates only the OFFLINE entries that remain.
 */
package app.sessions.filter;

import com.instabug.library.model.v3Session.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.sessions.storage.SessionRepository;
import app.sessions.storage.SessionStore;

public final class OfflineSessionSyncer implements SessionSyncer {

    public static final OfflineSessionSyncer INSTANCE = new OfflineSessionSyncer();
    /**
     * Holder built from DataProviderFactory, whose f returns SessionStore.INSTANCE.
     */
    public static final es.l_2 repository = new es.l_2(DataProviderFactory.INSTANCE);

    public final void sync(SessionFilter filter) {
        es.l_2 repository = OfflineSessionSyncer.repository;
        SessionStore store = (SessionStore) repository.getValue();
        m_2[] statuses = {m_2.OFFLINE, m_2.READY_FOR_SYNC};
        List listFilter = filter.filter(((SessionRepository) store).getByStatuses(statuses));
        // An empty filter result means no update is made.
        if (listFilter.isEmpty()) {
            listFilter = null;
        }
        if (listFilter != null) {
            ArrayList offlineSessions = new ArrayList();
            Iterator it = listFilter.iterator();
            while (it.hasNext()) {
                Object session = it.next();
                es.h_2 pair = (es.h_2) session;
                kr.c_2.o(pair, "<this>");
                // READY_FOR_SYNC entries are already promoted, so they are skipped here.
                if ((m_2) pair.b == m_2.OFFLINE) {
                    offlineSessions.add(session);
                }
            }
            ArrayList sessionIds = new ArrayList(kotlin.collections.n_2.n0(offlineSessions));
            for (es.h_2 pair : (ArrayList<es.h_2>) offlineSessions) {
                kr.c_2.o(pair, "<this>");
                sessionIds.add((String) pair.a);
            }
            // Example: the filtered entries (a, OFFLINE) and (b, READY_FOR_SYNC) give the ids [a],
            // so only a moves from OFFLINE to READY_FOR_SYNC. No update runs when no OFFLINE id
            // remains.
            List listIsEmpty = !sessionIds.isEmpty() ? sessionIds : null;
            if (listIsEmpty != null) {
                SessionStore updatedStore = (SessionStore) repository.getValue();
                ((SessionRepository) updatedStore).updateStatus(m_2.OFFLINE, m_2.READY_FOR_SYNC, listIsEmpty);
            }
        }
    }
}
