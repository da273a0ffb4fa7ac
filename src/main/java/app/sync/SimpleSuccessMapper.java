/*
 * Records a discussion change locally only after the server reports success. A failed
 * SimpleSuccessResponseJson becomes a plain false. A successful one runs a CourseCounterUpdate for
 * the discussion id and notify flag inside a transaction on the background scheduler, and the
 * resulting stream is wrapped with an ActionDispatcher holding the response.
 */
package app.sync;

import app.attachment.capture.TransactionSubscriber;

import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson;

import app.storage.CourseCounterUpdate;
import app.storage.RepositoryContext;

import app.rxview.ObservableDispatch;

import app.cytator.ActionDispatcher;

import functions.ValueMapper;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import util.StringUtils;

import io.reactivex.rxjava3.core.Observable;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

public final class SimpleSuccessMapper implements ValueMapper {

    public final DiscussionSync discussions;
    public final int discussionId;
    public final boolean notify;

    public SimpleSuccessMapper(DiscussionSync discussions, int discussionId, boolean notify) {
        this.discussions = discussions;
        this.discussionId = discussionId;
        this.notify = notify;
    }

    @Override
    public final Object apply(Object it) {
        final SimpleSuccessResponseJson response = (SimpleSuccessResponseJson) it;
        Intrinsics.checkNotNullParameter(response, "response");
        if (!response.getSuccess()) {
            // Nothing is written locally when success is false; false is emitted at once.
            return Observable.just(Boolean.FALSE);
        }

        final RepositoryContext dbDiscussions = this.discussions.dbDiscussions;
        // getClass() makes a missing repository fail with a NullPointerException before the update
        // is built.
        dbDiscussions.getClass();
        final CourseCounterUpdate update = new CourseCounterUpdate(dbDiscussions, this.discussionId, this.notify);
        // The provider comes from StringUtils.resolve rather than from the DiscussionSync
        // schedulers, and it must be an AppSchedulers for the cast below.
        final SchedulerProvider provider = (SchedulerProvider) StringUtils.resolve(20);
        final Observable stream = new ObservableDispatch(1, new TransactionSubscriber(update));
        final AppSchedulers schedulers = (AppSchedulers) provider;
        // The transaction is subscribed on the background scheduler and its results are delivered
        // there too, so the write never runs on the caller's thread.
        final Observable observed = stream.subscribeOn(schedulers.background()).observeOn(schedulers.background());
        return new l0_2(observed, new ActionDispatcher(28, response), 0);
    }
}
