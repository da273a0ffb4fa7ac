package app.logs;

/** A record kept by the log stores. */
public interface LogRecord {
}
