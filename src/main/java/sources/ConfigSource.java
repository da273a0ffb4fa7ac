package sources;

/** A source of the SDK's configuration. */
public interface ConfigSource {
}
