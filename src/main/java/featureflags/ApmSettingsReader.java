package featureflags;

/** The APM flags and limits, as stored and as set by the remote config. */
public interface ApmSettingsReader {
    boolean isApmSdkEnabled();

    boolean isUiLoadingSdkEnabled();

    boolean isMilaTiaSdkEnabled();

    boolean isW3cExternalTraceIdEnabled();

    boolean isUiLoadingFullyEnabled();

    boolean isMilaTiaEnabled();

    boolean isUiLoadingEnabled();

    boolean isUiHangEnabled();

    boolean isApmFeatureAvailable();

    long getNetworkLogsRequestLimit();

    long getLaunchesPerRequestLimit(String launchType);

    boolean isWarmLaunchTrackingEnabled();

    boolean isApmEnabled();
}
