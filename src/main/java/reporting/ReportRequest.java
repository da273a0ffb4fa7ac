package reporting;

/**
 * A request to open the report screens, handed with the report type to BugReporting.h (the run
 * job of app.unit3.UnitSubmitTask). No member of it is read.
 */
public final class ReportRequest {
}
