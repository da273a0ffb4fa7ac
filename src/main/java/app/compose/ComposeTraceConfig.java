/*
 * Compose tracing settings: an enable check, two integer limits, two boolean flags, and a reset.
 */
package app.compose;

public interface ComposeTraceConfig {

    boolean isEnabled();

    void setRequestLimit(int value);

    void setFeatureEnabled(boolean enabled);

    void setComposeLayoutBeEnabled(boolean enabled);

    void resetAll();

    void setStoreLimit(int value);
}
