package app.monitoring;

/** Session replay's monitoring as the replay controller and the SDK reset hold it (NorlaVoMonitor). */
public interface MonitorCallbacks {
}
