package di;

import android.app.Application;

import org.koin.core.KoinApplication;

import shared.SharedDependencies;

import state.StateStore;

/**
 * The application's injector: the Koin application that the start registers globally and the
 * dependencies it shares with the service registry. It is installed last, once the services are set.
 */
public final class AppInjector implements StateStore.Source {

    public static final AppInjector instance = new AppInjector();

    public SharedDependencies shared;
    public KoinApplication koinApplication;
    public Application application;

    @Override
    public Object current() {
        return koinApplication;
    }

    public void install(Application application) {
        this.application = application;
    }
}
