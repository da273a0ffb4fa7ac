/*
 * Builds reactive reads of stored discussions. The constructor checks a scheduler provider, a
 * server API and a discussion repository for null and keeps them. loadDiscussions wraps a
 * repository task in a stream that is subscribed on the background scheduler, then passes that
 * stream to ResponseMapper.MODE_10.
 */
package app.sync;

import app.kotlin.checks.Intrinsics;

import app.storage.ObservableTask;
import app.storage.RepositoryContext;

import app.rxview.ObservableDispatch;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import app.network5.FolderMessageService;

import io.reactivex.rxjava3.core.Observable;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

public final class DiscussionSync {

    public final SchedulerProvider schedulers;
    public final FolderMessageService serverAPI;
    public final RepositoryContext dbDiscussions;

    /**
     * Each null argument is rejected with its own parameter name, so a failure names the missing
     * dependency.
     */
    public DiscussionSync(SchedulerProvider schedulers, FolderMessageService serverAPI, RepositoryContext dbDiscussions) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(serverAPI, "serverAPI");
        Intrinsics.checkNotNullParameter(dbDiscussions, "dbDiscussions");
        this.schedulers = schedulers;
        this.serverAPI = serverAPI;
        this.dbDiscussions = dbDiscussions;
    }

    /**
     * Reads stored discussions on background and maps them with ResponseMapper.MODE_10 (stored topics to their JSON form).
     */
    public final l0_2 loadDiscussions() {
        final RepositoryContext dbDiscussions = this.dbDiscussions;
        // getClass() makes a null repository fail here with a NullPointerException before any
        // stream is built.
        dbDiscussions.getClass();
        final Observable stream = new ObservableDispatch(1, new ObservableTask(3, dbDiscussions, null));
        // The provider must be an AppSchedulers; any other SchedulerProvider fails this cast.
        final AppSchedulers schedulers = (AppSchedulers) this.schedulers;
        // The task is subscribed on the background scheduler, and that same scheduler is passed
        // with the stream to o0_2.
        final o0_2 observed = new o0_2(stream.subscribeOn(schedulers.background()), schedulers.background());
        return new l0_2(observed, ResponseMapper.MODE_10, 0);
    }

}
