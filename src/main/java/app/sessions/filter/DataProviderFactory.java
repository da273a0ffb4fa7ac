/*
 * Returns the shared SessionStore singleton on each call of f; OfflineSessionSyncer builds its
 * es.l_2 repository holder from this instance.
 */
package app.sessions.filter;

import services.ServiceRegistry;

import app.sessions.storage.SessionStore;

public final class DataProviderFactory extends qs.m_2 implements ps.a_2 {

    public static final DataProviderFactory INSTANCE = new DataProviderFactory();

    public DataProviderFactory() {
        super(0);
    }

    @Override
    public final Object f() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return SessionStore.INSTANCE;
    }
}
