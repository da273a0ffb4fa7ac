package app.platform;

/** The date helper that the offline sync manager keeps (ServiceKey.CONTENT_AND_PROGRESS_SYNCHRONIZER builds one). */
public final class DateUtil {
}
