package reports;

/** A report being put together: the user id it is filed under. */
public final class ReportState {
    public UserIdEntry userIdEntry;
}
