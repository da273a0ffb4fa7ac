package app.anr3;

import app.anr4.AnrConfigParser;

import qs.m_2;

/** The ANR plugin's reader of the features response (AnrPlugin kind 0's attribute store): one parser, made on first use. */
public final class CrashPlugin extends m_2 implements ps.a_2 {
    public static final CrashPlugin INSTANCE = new CrashPlugin();

    public CrashPlugin() {
        super(0);
    }

    @Override
    public final Object f() {
        return new AnrConfigParser();
    }
}
