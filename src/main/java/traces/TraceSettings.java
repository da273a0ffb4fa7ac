package traces;

/**
 * The trace settings the server sent: custom traces on (enabled) and how many may run at once,
 * and whether the SDK's own launch and feature traces are recorded.
 */
public final class TraceSettings {
    public final boolean enabled;
    public final int customTracesCount;
    public final boolean launchTraceEnabled;
    public final boolean featureTraceEnabled;

    public TraceSettings(boolean enabled, int customTracesCount, boolean launchTraceEnabled, boolean featureTraceEnabled) {
        this.enabled = enabled;
        this.customTracesCount = customTracesCount;
        this.launchTraceEnabled = launchTraceEnabled;
        this.featureTraceEnabled = featureTraceEnabled;
    }

    /** The defaults: everything off, 15 custom traces. */
    public TraceSettings() {
        this(false, 15, false, false);
    }
}
