package featureflags;

/** The APM configuration the SDK hands out (FeatureFlagsCache). */
public interface ApmConfigurationProvider extends ApmSettingsReader {
}
