package repository;

import app.api.NetworkManager2;
import schedulers.SchedulerProvider;

/** Where a course's shared files come from: the server's requests, on the app's schedulers. */
public final class FilesRepository {
    public final NetworkManager2 requests;
    public final SchedulerProvider schedulers;

    public FilesRepository(NetworkManager2 requests, SchedulerProvider schedulers) {
        this.requests = requests;
        this.schedulers = schedulers;
    }
}
