package reasons;

/** Why submitting the portal's domain did not lead on to the credentials. */
public abstract class SubmitReason {
}
