package models;

/** Session replay's current session as its holder keeps it: its id (0 when none has started). */
public final class SessionInfo {
    public long sessionId;
}
