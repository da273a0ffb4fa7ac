/*
 * Submits pending viewed-unit updates to the server in batches and reports the outcome through a
 * shared SubmitPendingUnitViewUpdatesResult. Any kind other than 0 takes the pending list, sends
 * its first batch, runs ServerResponseMapper kind 5 on the reply, which stores it through the
 * UnitSyncBlock mode 3 path, then runs ZenreLiaUpdater, and attaches a kind 0 copy of itself that
 * takes a Throwable. The repository's pending flag is cleared on the empty path and on the error
 * path.
 */
package app.sync;

import app.kotlin.checks.Intrinsics;

import app.course.MultiFunction;


import functions.ValueMapper;

import app.session4.ZenreLiaUpdater;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;

import java.util.List;

import lambdas.ListRequest;

import app.network5.FolderMessageService;

import kotlin.ranges.RangesKt;

import io.reactivex.rxjava3.core.Observable;

import schedulers.AppSchedulers;

import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitViewUpdatesResult;

public final class SubmitUnitViewUpdatesMapper implements ValueMapper {

    public final int kind;
    public final UnitTestRepository repository;
    public final SubmitPendingUnitViewUpdatesResult updateHolder;
    public final int batchSize;

    public SubmitUnitViewUpdatesMapper(UnitTestRepository repository, SubmitPendingUnitViewUpdatesResult updateHolder, int batchSize, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.updateHolder = updateHolder;
        this.batchSize = batchSize;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            default: {
                final List updates = (List) it;
                Intrinsics.checkNotNullParameter(updates, "updates");
                final int size = updates.size();
                // With no updates, pending is cleared and the holder is marked completed with
                // NO_PENDING_UPDATES and emitted, without any call to the server.
                if (size < 1) {
                    this.repository.pending = false;
                    this.updateHolder.completed = true;
                    this.updateHolder.status = SubmitPendingUnitViewUpdatesResult.Status.NO_PENDING_UPDATES;
                    return Observable.just(this.updateHolder);
                }
                // Zero or negative batchSize means the whole list; with 8 updates and batchSize 3
                // the batch covers 0 until 3, while batchSize 0 covers all 8.
                final int batchCount = Math.min((this.batchSize <= 0) ? size : this.batchSize, size);
                final List batch = kotlin.collections.q_2.Z0(updates, RangesKt.until(0, batchCount));
                final FolderMessageService serverAPI = this.repository.serverAPI;
                serverAPI.getClass();
                // Viewed updates use ListRequest code 7, where plain unit updates use 6.
                final Observable submitted = serverAPI.submit(new ListRequest(7, batch));
                final AppSchedulers schedulers = (AppSchedulers) this.repository.schedulers;
                // Sending and mapping the reply both happen on the background scheduler.
                final Observable updated = submitted.subscribeOn(schedulers.background()).observeOn(schedulers.background())
                        .flatMap(new ServerResponseMapper(this.repository, 5))
                        .flatMap(new ZenreLiaUpdater(this.updateHolder, size, batchCount, this.repository, batch, 2));
                final l0_2 mapped = new l0_2(updated, new MultiFunction(16, this.repository, this.updateHolder), 0);
                // The copy carries the full list size as its batchSize, which its error branch
                // reports as pendingCount.
                return new l0_2(mapped, new SubmitUnitViewUpdatesMapper(this.repository, this.updateHolder, size, 0), 2);
            }
            case 0: {
                final Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(error, "error");
                // A failure clears pending, records the error, and returns the holder as a value
                // instead of an error.
                this.repository.pending = false;
                // pendingCount is this copy's batchSize, which is the total list size set above,
                // not the size of the failed batch.
                this.updateHolder.pendingCount = this.batchSize;
                this.updateHolder.status = SubmitPendingUnitViewUpdatesResult.Status.CANNOT_SUBMIT_TO_SERVER;
                this.updateHolder.error = error;
                return this.updateHolder;
            }
        }
    }
}
