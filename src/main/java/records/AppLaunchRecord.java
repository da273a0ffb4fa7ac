package records;

/** A stored app flow (table apm_flow): its name, launch, sessions, start time (wall clock and monotonic, µs) and state. */
public final class AppLaunchRecord {
    public final String name;
    public final String appLaunchId;
    public final String apmSessionId;
    public final String firstCoreSessionId;
    public final long startTimeStampMu;
    public final long startTimeMu;
    public final boolean isBackground;

    public AppLaunchRecord(String name, String appLaunchId, String apmSessionId, String firstCoreSessionId,
            long startTimeStampMu, long startTimeMu, boolean isBackground) {
        this.name = name;
        this.appLaunchId = appLaunchId;
        this.apmSessionId = apmSessionId;
        this.firstCoreSessionId = firstCoreSessionId;
        this.startTimeStampMu = startTimeStampMu;
        this.startTimeMu = startTimeMu;
        this.isBackground = isBackground;
    }
}
