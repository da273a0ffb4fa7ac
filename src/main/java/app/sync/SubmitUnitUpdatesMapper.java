/*
 * Submits pending unit updates to the server in batches and reports the outcome through a shared
 * SubmitPendingUnitUpdatesResult. Any kind other than 0 takes the pending list, sends its first
 * batch, runs ServerResponseMapper kind 4 on the reply and then ZenreLiaUpdater, and attaches a
 * kind 0 copy of itself that takes a Throwable. Kind 0 turns that error into a result value and
 * clears the repository's syncing flag.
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

import com.ixnolor.android.core.platform.data.repositories.SubmitPendingUnitUpdatesResult;

public final class SubmitUnitUpdatesMapper implements ValueMapper {

    public final int kind;
    public final UnitTestRepository repository;
    public final SubmitPendingUnitUpdatesResult updateHolder;
    public final int batchSize;

    public SubmitUnitUpdatesMapper(UnitTestRepository repository, SubmitPendingUnitUpdatesResult updateHolder, int batchSize, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.updateHolder = updateHolder;
        this.batchSize = batchSize;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            default: {
                final List unitUpdates = (List) it;
                Intrinsics.checkNotNullParameter(unitUpdates, "unitUpdates");
                final int size = unitUpdates.size();
                // With an empty list, syncing is cleared and the holder is marked completed with
                // NO_PENDING_UPDATES and emitted, so the server is not called.
                if (size < 1) {
                    this.repository.syncing = false;
                    this.updateHolder.completed = true;
                    this.updateHolder.status = SubmitPendingUnitUpdatesResult.Status.NO_PENDING_UPDATES;
                    return Observable.just(this.updateHolder);
                }
                // A batchSize of zero or less means the whole list. With 12 updates, batchSize 5
                // gives 5, batchSize 0 gives 12 and batchSize 20 gives 12; the range passed below
                // is 0 until that count.
                final int batchCount = Math.min((this.batchSize <= 0) ? size : this.batchSize, size);
                final List batch = kotlin.collections.q_2.Z0(unitUpdates, RangesKt.until(0, batchCount));
                final FolderMessageService serverAPI = this.repository.serverAPI;
                serverAPI.getClass();
                // The batch is sent as ListRequest with code 6, the same code UnitUpdateHandler
                // kind 1 uses for unit lists.
                final Observable submitted = serverAPI.submit(new ListRequest(6, batch));
                final AppSchedulers schedulers = (AppSchedulers) this.repository.schedulers;
                // Submission and the follow-up mapping both run on the background scheduler.
                final Observable updated = submitted.subscribeOn(schedulers.background()).observeOn(schedulers.background())
                        .flatMap(new ServerResponseMapper(this.repository, 4))
                        .flatMap(new ZenreLiaUpdater(this.updateHolder, size, batchCount, this.repository, batch, 1));
                final l0_2 mapped = new l0_2(updated, new MultiFunction(15, this.repository, this.updateHolder), 0);
                // The copy gets the total size as its batchSize, so on failure pendingCount is the
                // whole pending count, 12 in the example, even when only 5 were sent.
                return new l0_2(mapped, new SubmitUnitUpdatesMapper(this.repository, this.updateHolder, size, 0), 2);
            }
            case 0: {
                final Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(error, "error");
                // Unlike the empty case, the holder is returned bare, not wrapped in an
                // Observable.
                this.repository.syncing = false;
                this.updateHolder.pendingCount = this.batchSize;
                this.updateHolder.status = SubmitPendingUnitUpdatesResult.Status.CANNOT_SUBMIT_TO_SERVER;
                this.updateHolder.error = error;
                return this.updateHolder;
            }
        }
    }
}
