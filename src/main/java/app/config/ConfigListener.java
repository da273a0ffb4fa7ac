package app.config;

/** Kind of a component that follows the SDK's configuration. */
public interface ConfigListener {
}
