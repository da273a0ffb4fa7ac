package contracts;

/**
 * Brings the learner's content and progress in step with the server once the app is up.
 */
public interface InitialSyncWorker {
}
