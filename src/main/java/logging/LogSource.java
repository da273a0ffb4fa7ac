package logging;

/** Where a ServiceProvider's log lines come from; the provider does not keep it. */
public interface LogSource {
}
