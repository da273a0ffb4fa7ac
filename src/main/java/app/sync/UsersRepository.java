package app.sync;

import app.attachment.capture.ScopedLambdaFunction;
import app.network5.FolderMessageService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import optional.Optional;

/** The signed-in user as the server has it, loaded through the current domain's services. */
public final class UsersRepository {
    public final FolderMessageService service;

    public UsersRepository(FolderMessageService service) {
        this.service = service;
    }

    /**
     * The user's profile, wrapped in an Optional, delivered on the main thread. Every call asks the
     * server, so forceRefresh (a refresh the user asked for) loads the same way as a first load.
     */
    public final o0_2 observeUser(boolean forceRefresh) {
        return new o0_2(service.request(ScopedLambdaFunction.FETCH_PROFILE).map(Optional::new), AndroidSchedulers.mainThread());
    }

    /** The user's profile as the server sends it (forceRefresh loads the same way, as above). */
    public final pq.l_2 loadProfile(boolean forceRefresh) {
        return service.request(ScopedLambdaFunction.FETCH_PROFILE);
    }
}
