package events;

/** The features' states changed (loaded or updated). */
public final class FeaturesEvent extends CoreEvent {
}
