package app.feedback;

/** The app's feedback helper, as the unit screens look it up in Koin. */
public interface FeedbackHelper {
}
