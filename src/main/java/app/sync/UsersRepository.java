package app.sync;

import app.attachment.capture.ScopedLambdaFunction;
import app.network5.FolderMessageService;
import app.storage.ProfileRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import optional.Optional;

/** The signed-in user as the server has it, loaded through the current domain's services. */
public final class UsersRepository {
    public final FolderMessageService service;
    /** Where each profile loaded is stored (ActionDispatcher's save, kind 29). */
    public final ProfileRepository store;

    public UsersRepository(FolderMessageService service, ProfileRepository store) {
        this.service = service;
        this.store = store;
    }

    /**
     * The user's profile, wrapped in an Optional, delivered on the main thread. Every call asks the
     * server, so forceRefresh (a refresh the user asked for) loads the same way as a first load.
     */
    public final o0_2 observeUser(boolean forceRefresh) {
        return new o0_2(loadProfile(forceRefresh).map(Optional::new), AndroidSchedulers.mainThread());
    }

    /** The user's profile as the server sends it, stored on the way (forceRefresh loads the same way, as above). */
    public final pq.l_2 loadProfile(boolean forceRefresh) {
        return new io.reactivex.rxjava3.internal.operators.observable.l0_2(service.request(ScopedLambdaFunction.FETCH_PROFILE), new app.cytator.ActionDispatcher(29, this), 0);
    }
}
