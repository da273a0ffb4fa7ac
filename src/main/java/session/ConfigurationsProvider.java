package session;

import app.sessions.config.SessionConfigurations;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import services.ServiceRegistry;

public final class ConfigurationsProvider extends LambdaBase implements Function0 {
    public static final ConfigurationsProvider INSTANCE = new ConfigurationsProvider();

    public ConfigurationsProvider() {
        super(0);
    }

    /**
     * Returns the shared SessionConfigurations singleton, the same object SessionFlagsTask reads its
     * delegates from.
     */
    @Override 
    public final Object invoke() {
        ServiceRegistry serviceRegistry = ServiceRegistry.INSTANCE;
        return SessionConfigurations.INSTANCE;
    }
}
