package logs;

/** Where the SDK's own log lines go (AppContainer.logSink); LogStore is the one kept. */
public interface LogSink {
}
