package app.feedback;

/** The feedback settings of the screens, as Koin resolves them (DependencyProvider, kinds 13 and 25). */
public interface FeedbackConfig {
}
