package feedback;

/** A feedback draft being written, as Koin resolves it (KoinResolver, kind 11). */
public interface FeedbackDraft {
}
