package app.crash;

/** A crash as its formatted stack trace is built from (uiactions.CallbackDispatcher kind 4): the trace's text. */
public final class CrashReport {
    public String stackTrace;
}
