/*
 * Marks the given session ids as synced. The registry's store moves those ids from READY_FOR_SYNC
 * to SYNCED, and then ServiceRegistry.removeSynced receives the same list. Returns Unit, so it is
 * used only for these effects.
 */
package app.sessions.filter;

import com.instabug.library.model.v3Session.m_2;

import java.util.List;

import services.ServiceRegistry;

import app.sessions.storage.SessionRepository;
import app.sessions.storage.SessionStore;

public final class MarkSessionsSynced extends qs.m_2 implements ps.b_2 {

    public static final MarkSessionsSynced INSTANCE = new MarkSessionsSynced();

    public MarkSessionsSynced() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        List ids = (List) obj;
        kr.c_2.o(ids, "ids");
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        es.l_2 repositoryLazy = ServiceRegistry.repository;
        SessionStore store = (SessionStore) ServiceRegistry.repository.getValue();
        ((SessionRepository) store).updateStatus(m_2.READY_FOR_SYNC, m_2.SYNCED, ids);
        // Called only after the status change, with the same ids.
        ServiceRegistry.removeSynced(ids);
        return kotlin.Unit.INSTANCE;
    }
}
