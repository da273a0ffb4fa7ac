package app.diagnostics3;

/** The network diagnostics that the SDK's core hands its events and request outcomes to. */
public interface DiagnosticsControl {
}
