/*
 * Sets up launch tracking. It stores the enabled flag and type token, gets the process-wide
 * repository, wraps the default supplier in a lazy holder, and records whether this is a first
 * launch.
 */
package app.launch;

import app.config.FileIo;
import app.config.ForegroundChecker;

import com.google.common.reflect.f_2;

import es.l_2;

public final class AppLaunchTracker {
    public final boolean enabled;
    public final AppLaunchDataRepository repository;
    public final l_2 lazyHolder;
    public final f_2 typeToken;

    public AppLaunchTracker(ForegroundChecker foregroundChecker, boolean enabled, f_2 typeToken) {
        this.enabled = enabled;
        this.typeToken = typeToken;
        AppLaunchDataRepository sharedRepository;
        // The repository is created once and shared.
        synchronized (FileIo.class) {
            if (FileIo.instance == null) {
                FileIo.instance = new AppLaunchDataRepository();
            }
            sharedRepository = FileIo.instance;
        }
        repository = sharedRepository;

        DefaultValueSupplier defaultValueSupplier = DefaultValueSupplier.INSTANCE;
        lazyHolder = new l_2(defaultValueSupplier);
        // A first launch is recorded only when the foreground check returns false. A null result
        // throws on unboxing.
        repository.isFirstLaunch = !(Boolean) foregroundChecker.provide();
    }
}
