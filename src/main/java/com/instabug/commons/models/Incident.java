package com.instabug.commons.models;

/** An incident recorded for a session; its type names its report files and its kind in reports. */
public class Incident {
    public enum Type { FatalCrash, NonFatalCrash, NDKCrash, ANR, BG_ANR, FatalHang, Termination }

    public final String sessionId;
    public final String incidentId;
    public final Type type;

    public Incident(String sessionId, String incidentId, Type type) {
        this.sessionId = sessionId;
        this.incidentId = incidentId;
        this.type = type;
    }
}
