package remoteconfig;

/** Settings that a section of the APM remote config is applied to. */
public interface ConfigTarget {
}
