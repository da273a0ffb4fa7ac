package models;

/** One entry that session replay's recorder keeps for the current session (tasks2.DispatchRunnable kind 8). */
public final class SessionDescriptor {
}
