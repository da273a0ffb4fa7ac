package requests;

/** The request a norlavo.FeatureFetcher fetches for (TaskRunnable kind 5); nothing reads its members. */
public class SessionRequest {
}
