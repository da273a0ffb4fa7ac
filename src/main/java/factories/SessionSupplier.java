/*
 * Singleton supplier whose f() returns CoreServices.getSessionComponent(), fetched again on every
 * call rather than stored.
 */
package factories;

import core.CoreServices;

import qs.m_2;

import locator.DatabaseProvider;

public final class SessionSupplier extends m_2 implements ps.a_2 {
    public static final SessionSupplier INSTANCE = new SessionSupplier();

    public SessionSupplier() {
        super(0);
    }

    @Override
    public final Object f() {
        DatabaseProvider provider = DatabaseProvider.INSTANCE;
        return CoreServices.getSessionComponent();
    }
}
