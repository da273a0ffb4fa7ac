package app.jobs;

/** A report job that DispatchRunnable kind 0 runs (its execute()). */
public interface ReportTask {
    void execute();
}
