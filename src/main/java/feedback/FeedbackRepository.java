package feedback;

/** Where feedback is sent and read back, as Koin resolves it (KoinResolver, kind 5). */
public interface FeedbackRepository {
}
