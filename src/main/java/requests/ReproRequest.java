package requests;

/** The request a norlavo.SessionMetadataUpdater updates a session's metadata from (TaskRunnable kind 6); nothing reads its members. */
public class ReproRequest {
}
