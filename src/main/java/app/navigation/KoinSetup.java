/*
 * Supplies the configuration block that a Koin start or application builder runs on its
 * KoinApplication: invoke casts its single argument and hands it to configure, which picks the
 * module set by the mode fixed at construction. Both modes set the logger and Android context
 * before registering modules, and invoke always returns Unit.
 */
package app.navigation;

import android.app.Application;

import app.kotlin.checks.Intrinsics;

import functions.ErrorMapper;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;

import org.koin.android.ext.koin.KoinExtKt;

import kotlin.Unit;

import org.koin.android.logger.AndroidLogger;

import app.di.ModuleConfig;

import app.attachment.capture.ScopedLambdaFunction;

import org.koin.core.logger.Level;

import providers.ProviderModule;

import lambdas.LambdaBase;

/**
 * Koin start-up block with an error-level logger and the application context;
 * mode 0 loads {@link ModuleConfig#loggerConfig} and the data module, any other mode {@link ProviderModule#module}.
 */
public final class KoinSetup extends LambdaBase implements ErrorMapper  {
    /**
     * Mode selector; 0 picks the start-up module set, and every other value picks the provider
     * module.
     */
    public final int i;
    public final Application application;

    public KoinSetup(Application application, int i){
        super(1);
        this.i = i;
        this.application = application;
    }


    public final void configure(KoinApplication koinApplication) {
        switch(this.i) {
            case 0: {
                // Throws if the builder passed in is null; the string only names the parameter in
                // the error message.
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                Level level = Level.ERROR;
                Intrinsics.checkNotNullParameter(level, "level");
                AndroidLogger logger = new AndroidLogger(level);
                Koin koin = koinApplication.getKoin();
                // getClass() throws at once if getKoin() returned null, before setupLogger runs.
                koin.getClass();
                koin.setupLogger(logger);
                KoinExtKt.androidContext(koinApplication, this.application);
                // The data module (repositories, use cases and the services the start looks up)
                // goes in beside the app's definitions.
                org.koin.core.module.Module dataModule = new org.koin.core.module.Module(false);
                ScopedLambdaFunction.DATA_MODULE.invoke(dataModule);
                startup.StartupTasksModuleKt.registerStartupTasks(dataModule);
                // Both modules go into one modules call, so they are loaded together into the same
                // container.
                koinApplication.modules(ModuleConfig.loggerConfig, dataModule);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(koinApplication, "$this$koinApplication");
                Level level = Level.ERROR;
                Intrinsics.checkNotNullParameter(level, "level");
                AndroidLogger logger = new AndroidLogger(level);
                Koin koin = koinApplication.getKoin();
                koin.getClass();
                koin.setupLogger(logger);
                KoinExtKt.androidContext(koinApplication, this.application);
                // Only ProviderModule.module is registered here; the data module and start-up
                // tasks are not.
                koinApplication.modules(ProviderModule.module);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object argument){
        Unit unit;
        // Both branches are identical, so the cast and the Unit result do not depend on the mode;
        // an argument that is not a KoinApplication throws ClassCastException.
        switch(this.i){
            case 0:
                KoinApplication koinApplication = (KoinApplication)argument;
                configure(koinApplication);
                unit = Unit.INSTANCE;
                break;
            default:
                koinApplication = (KoinApplication)argument;
                configure(koinApplication);
                unit = Unit.INSTANCE;
        }

        return unit;
    }
}
