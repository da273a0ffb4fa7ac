package features;

/** The feature-requests list screen, as its presenter sees it. */
public interface FeaturesView {
}
