/*
 * Runs the follow-up steps after unit updates reach, or fail to reach, the server, chosen by kind.
 * Kinds 0 and 3 run after a successful step: kind 0 saves progress for updates whose record has
 * completion rules, and kind 3 recomputes course completion for the list it holds, which is unit
 * ids when ServerResponseMapper builds it. Kind 1 submits the unit list. Kind 2 handles a failed
 * unit-update submission, and other kinds a failed viewed-update submission. handleUpdates and
 * onUnitUpdatesError repeat the kind switch of apply, so their default branches serve kind 3 and
 * kinds 4 and up.
 */
package app.sync;

import app.attachment.capture.TransactionSubscriber;

import app.kotlin.checks.Intrinsics;

import kotlin.Unit;

import app.storage.UnitFetchMapper;
import app.storage.UnitRepository;

import app.diagnostics2.LogImpl;

import app.rxview.ObservableDispatch;

import app.network.NetworkError;
import app.network.NoConnectionError;

import functions.ValueMapper;

import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lambdas.ListRequest;

import util.StringUtils;

import app.logging.ArgumentListsKt;

import com.ixnolor.android.core.domain.entities.unit.UnitUpdateExtra;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;
import app.unit.model.UnitUpdate2;

import app.network5.FolderMessageService;

import logging.Logger2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;

import app.domain.users.RealmActionFunction;

public final class UnitUpdateHandler implements ValueMapper {

    public final int kind;
    public final UnitTestRepository repository;
    public final List units;

    public UnitUpdateHandler(UnitTestRepository repository, List units, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.units = units;
    }

    @Override
    public final Object apply(final Object it) {
        switch (this.kind) {
            case 0: return this.handleUpdates((Unit) it);
            case 1: {
                Intrinsics.checkNotNullParameter((Map) it, "it");
                final FolderMessageService serverAPI = this.repository.serverAPI;
                serverAPI.getClass();
                Intrinsics.checkNotNullParameter(this.units, "units");
                // The units go out as ListRequest code 6, the code SubmitUnitUpdatesMapper uses
                // for unit-update batches, and the reply is mapped with ResponseMapper.MODE_1.
                final pq.l_2 submitted = serverAPI.submit(new ListRequest(6, this.units));
                return new l0_2(submitted, ResponseMapper.MODE_1, 0);
            }
            case 3: return this.handleUpdates((Unit) it);
            case 2: return this.onUnitUpdatesError((Throwable) it);
            default: return this.onUnitUpdatesError((Throwable) it);
        }
    }

    public final ObservableSource handleUpdates(final Unit unit) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(unit, "it");
                // Reached with kind 3; completion is recomputed for whatever this.units holds.
                return this.repository.dbCourses.recomputeCourseCompletion(this.units);
            }
            case 0: {
                Intrinsics.checkNotNullParameter(unit, "it");
                final UnitRepository dbCourses = this.repository.dbCourses;
                dbCourses.getClass();
                final List list = this.units;
                Intrinsics.checkNotNullParameter(list, "unitUpdates");
                final Iterable iterable = list;
                final ArrayList list2 = new ArrayList();
                // With three updates, one with a null record, one with a record but no completion
                // rules and one with rules, only the third is passed to updateUnitProgress.
                for (final Object next : iterable) {
                    final UnitUpdateExtra record = ((UnitUpdate) next).getRecord();
                    // Keep only updates whose record carries completion rules.
                    if ((record != null ? record.getCompletionRules() : null) != null) {
                        list2.add(next);
                    }
                }
                return dbCourses.updateUnitProgress(list2);
            }
        }
    }

    /**
     * Both branches run inside a try that rethrows unchanged, which lets kind 2 rethrow the
     * original Throwable without declaring it.
     */
    public final ObservableSource onUnitUpdatesError(final Throwable t) {
        try {
            switch (this.kind) {
                case 2: {
                    Intrinsics.checkNotNullParameter(t, "error");
                    ((LogImpl) this.repository.log).error("**** Error: Could not submit unit updates.", null);
                    // A NoConnectionError counts as a network failure. A NetworkError also does,
                    // and supplies its cause for the log line.
                    final boolean isConnectionFailure = t instanceof NoConnectionError;
                    Throwable cause = null;
                    final boolean isWrapped;
                    if (t instanceof NetworkError) {
                        isWrapped = true;
                        cause = ((NetworkError) t).cause;
                    }
                    else {
                        isWrapped = false;
                    }
                    final Logger2 log = this.repository.log;
                    // Errors of neither type are logged and rethrown, so the stream fails with the
                    // original error.
                    if (!isConnectionFailure && !isWrapped) {
                        ArgumentListsKt.log(log, "General error: " + t);
                        throw t;
                    }
                    String s;
                    // Without a NetworkError cause, for example a bare NoConnectionError, the log
                    // reads "Network error: Reachability reports offline.".
                    if (cause == null || (s = cause.toString()) == null) {
                        s = "Reachability reports offline";
                    }
                    ArgumentListsKt.log(log, "Network error: " + s + ".");
                    // A network failure is treated as being offline: progress is saved locally for
                    // the units, and that stream replaces the error.
                    return this.repository.dbCourses.updateUnitProgress(this.units);
                }
                default: {
                    Intrinsics.checkNotNullParameter(t, "error");
                    // Unlike kind 2, this branch logs and recovers from every error without
                    // checking its type.
                    ArgumentListsKt.log(this.repository.log, "**** Error: Could not submit viewed unit updates.");
                    final String message = android.support.v4.media.d_2.i("Network error: ", t.toString(), ".");
                    ArgumentListsKt.log(this.repository.log, message);
                    final UnitRepository dbCourses = this.repository.dbCourses;
                    dbCourses.getClass();
                    final List list = this.units;
                    Intrinsics.checkNotNullParameter(list, "unitViewedUpdates");
                    final Iterable iterable = list;
                    // Each viewed update contributes its getIndex() value, so the index list has
                    // one entry per update, in order.
                    final ArrayList list2 = new ArrayList(kotlin.collections.n_2.n0(iterable));
                    for (final UnitUpdate2 update : (Iterable<UnitUpdate2>) iterable) {
                        list2.add(Integer.valueOf(update.getIndex()));
                    }
                    // list3 starts empty and is shared between the transaction action and the
                    // final com.squareup.moshi.l0_2.
                    final ArrayList list3 = new ArrayList();
                    final RealmActionFunction action = new RealmActionFunction(dbCourses, list2, list, list3, 1);
                    final SchedulerProvider provider = (SchedulerProvider) StringUtils.resolve(20);
                    final Observable stream = new ObservableDispatch(1, new TransactionSubscriber(action));
                    final AppSchedulers schedulers = (AppSchedulers) provider;
                    // The transaction runs on the background scheduler, and UnitFetchMapper mode 2
                    // then maps its result with the original updates.
                    final Observable fetched = stream.subscribeOn(schedulers.background()).observeOn(schedulers.background())
                            .flatMap(new UnitFetchMapper(dbCourses, list, 2));
                    return new l0_2(fetched, new com.squareup.moshi.l0_2(0, list3), 0);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is converted at run time; with T inferred at the
        // call site, a checked Throwable leaves onUnitUpdatesError without a throws clause.
        throw (T) thrown;
    }
}
