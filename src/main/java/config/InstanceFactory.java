package config;

/** Makes (or returns the shared) instance it stands for. */
public interface InstanceFactory {
    Object create();
}
