package app.anr3;

import core.CoreServices;

import qs.m_2;

/** The ANR plugin's repro steps configurator (AnrPlugin kind 0's dispatcher), shared with the fatal-hang plugin. */
public final class RealmObjectContext extends m_2 implements ps.a_2 {
    public static final RealmObjectContext INSTANCE = new RealmObjectContext();

    public RealmObjectContext() {
        super(0);
    }

    @Override
    public final Object f() {
        return CoreServices.getSessionComponent();
    }
}
