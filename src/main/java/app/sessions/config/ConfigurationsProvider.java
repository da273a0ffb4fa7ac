package app.sessions.config;

/** The sessions' sync configurations as the sync's lazies hand them on; SessionConfigurations is the one kind. */
public interface ConfigurationsProvider {
}
