package app.anr3;

import qs.m_2;

import services.ServiceRegistry;

/** The ANR plugin's settings (AnrPlugin kind 0's state provider): the service locator's one AnrSettings. */
public final class LocalizedMessage extends m_2 implements ps.a_2 {
    public static final LocalizedMessage logger = new LocalizedMessage();

    public LocalizedMessage() {
        super(0);
    }

    @Override
    public final Object f() {
        return ServiceRegistry.getAnrSettings();
    }
}
