package config;

/** The stored settings, as Koin resolves them (KoinServiceProvider, kinds 3 and 13). */
public interface ConfigStore {
}
