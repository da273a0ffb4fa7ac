package feedback;

/** The feedback settings, as Koin resolves them (KoinResolver, kinds 17 and 21). */
public interface FeedbackSettings {
}
