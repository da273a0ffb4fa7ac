package feedback;

/** The stored feedback drafts, as Koin resolves them (KoinResolver, kind 4). */
public interface FeedbackCache {
}
