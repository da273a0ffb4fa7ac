package app.sessions.model;

import com.instabug.library.model.v3Session.l_2;

/**
 * One V3 session as read from session_table for a sync batch: its serial (id, which keys the
 * experiment and feature-flag tables), its session id (uuid), the user and device it ran for, its
 * times, and what is sent with it.
 */
public final class SessionRecord {
    public final long id;
    public final String uuid;
    public final UserInfo userInfo;
    public final DeviceInfo deviceInfo;
    public final SessionDuration duration;
    public final SessionExtras extras;
    public final boolean s2s;
    public final l_2 sessionType;
    public final long payload;
    public final int processId;
    public final String reportPath;
    public final boolean replayEligible;

    public SessionRecord(long id, String uuid, UserInfo userInfo, DeviceInfo deviceInfo, SessionDuration duration,
            SessionExtras extras, boolean s2s, l_2 sessionType, long payload, int processId, String reportPath,
            boolean replayEligible) {
        this.id = id;
        this.uuid = uuid;
        this.userInfo = userInfo;
        this.deviceInfo = deviceInfo;
        this.duration = duration;
        this.extras = extras;
        this.s2s = s2s;
        this.sessionType = sessionType;
        this.payload = payload;
        this.processId = processId;
        this.reportPath = reportPath;
        this.replayEligible = replayEligible;
    }
}
