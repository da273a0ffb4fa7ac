/*
 * Builds one Koin Module at class load by passing a new Module to ModuleDefinitions.variant0, and
 * exposes it as loggerConfig beside LaunchTracer.instanceC.
 */
package app.di;

import app.diagnostics4.LaunchTracer;
import org.koin.core.module.Module;

public abstract class ModuleConfig {
    public static final LaunchTracer defaultStore;
    public static final Module loggerConfig;

    static {
        defaultStore = LaunchTracer.instanceC;
        ModuleDefinitions definitions = ModuleDefinitions.variant0;
        Module loggerConfig2 = new Module(false);
        definitions.invoke(loggerConfig2);
        loggerConfig = loggerConfig2;
    }
}
