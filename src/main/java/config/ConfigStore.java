package config;

/** The stored settings, as Koin resolves them (KoinServiceProvider, kind 3). */
public interface ConfigStore {
}
