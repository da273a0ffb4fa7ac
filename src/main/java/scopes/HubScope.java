package scopes;

/** The scope a repro-steps hub state (app.diagnostics.HubState) works in; no member of its own is called yet. */
public final class HubScope {
}
