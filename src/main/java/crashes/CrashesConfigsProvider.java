package crashes;

/** The crash reporting settings that other features read. */
public interface CrashesConfigsProvider {

    boolean isCrashReportingAvailable();
}
