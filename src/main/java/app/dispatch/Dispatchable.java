package app.dispatch;

/** A job that app.jobs.DispatchRunnable runs for any kind past its own (its payload's dispatch()). */
public interface Dispatchable {
    void dispatch();
}
