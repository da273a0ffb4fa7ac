package app.milatia.records;

import app.ixdador.MilaTiaInitParams;

/** One screen's UI trace while it is held in memory: its start values, session and last resume. */
public final class MilaTiaRecord {
    public MilaTiaInitParams initParams;
    public String sessionId;
    /** Micros of the last time the screen came back to the front, or 0. */
    public long resumedAtMicros;
}
