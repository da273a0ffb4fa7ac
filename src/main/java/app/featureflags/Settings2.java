package app.featureflags;

/** The feature flags' store as the SDK's settings hand it out (FeatureFlagsComponents). */
public interface Settings2 {
}
