package app.di;

import app.diagnostics4.LaunchTracer;
import app.logging.LoggerConfig;

public abstract class ModuleConfig {
    public static final LaunchTracer defaultStore;
    public static final LoggerConfig loggerConfig;

    static {
        defaultStore = LaunchTracer.instanceC;
        ModuleDefinitions definitions = ModuleDefinitions.variant0;
        // Filled through the definitions lambda before it is published in the static field.
        LoggerConfig loggerConfig2 = new LoggerConfig(false);
        definitions.invoke(loggerConfig2);
        loggerConfig = loggerConfig2;
    }
}
