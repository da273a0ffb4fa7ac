package app.milatia.cache;

/**
 * One screen's UI trace as it is kept until it is sent: the screen, its session, how long it lasted (µs) and how
 * long it hung. Bit 1 of flags marks a trace already stored.
 */
public final class MilaTiaCacheModel {
    public long id;
    public String sessionId;
    public String name;
    public long duration;
    public long majorHangDuration;
    public long minorHangDuration;
    public byte flags;

    public boolean hasFlag(byte flag) {
        return (flags & flag) != 0;
    }
}
