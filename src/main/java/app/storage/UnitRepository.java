/*
 * Gives Realm-backed access to stored courses and units and builds the RxJava streams that sync
 * unit progress. Static helpers build RealmQuery objects filtered by id, and the load methods run
 * a block through SupportHelpers.useRealm and return its list. The stream methods wrap an action
 * in a TransactionSubscriber, dispatch it through ObservableDispatch and subscribe on the
 * scheduler resolved from CommonUtils. updateUnitProgress chains a UnitSyncAction, a completion
 * recompute and a save of the updates, then emits the map it shared with the action.
 */
package app.storage;

import actions.ResponseAction;
import app.attachment.capture.TransactionSubscriber;
import app.kotlin.checks.Intrinsics;
import app.util3.CommonUtils;
import course.db.CourseRealm;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import io.realm.RealmQuery;
import logging.Logger2;
import app.support.util.SupportHelpers;
import io.reactivex.rxjava3.core.Observable;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.crypto.CryptoProvider;
import app.serialization.JsonSerialization;
import app.rxview.ObservableDispatch;
import app.messages2.UnitSyncAction;
import app.model2.UnitDb;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UnitRepository {
    public final Logger2 log;
    public final SchedulerProvider schedulers;

    /**
     * Every argument must be non-null; a null one fails its null check before any field is set.
     */
    public UnitRepository(Logger2 log, SchedulerProvider schedulers, JsonSerialization json, CryptoProvider crypto) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        this.log = log;
        this.schedulers = schedulers;
    }

    /**
     * A null id adds no filter, so the query matches every stored course.
     */
    public static final RealmQuery queryCourseById(UnitRepository repository, io.realm.v_2 realm, Integer id) {
        RealmQuery query = realm.b0(CourseRealm.class);
        if (id != null) {
            query.c(id, "id");
        }
        return query;
    }

    /**
     * An empty list adds no filter, so the query matches every stored course rather than none;
     * callers wanting a narrow match must pass at least one id.
     */
    public static final RealmQuery queryCoursesByIds(UnitRepository repository, io.realm.v_2 realm, List ids) {
        RealmQuery query = realm.b0(CourseRealm.class);
        Collection collection = (Collection) ids;
        if (!collection.isEmpty()) {
            query.f("id", (Integer[]) collection.toArray(new Integer[0]));
        }
        return query;
    }

    public static final RealmQuery queryEnrollmentById(UnitRepository repository, io.realm.v_2 realm, int id) {
        RealmQuery query = realm.b0(UnitDb.class);
        query.c(id, "id");
        return query;
    }

    /**
     * Same empty-list rule as queryCoursesByIds: no ids means every stored UnitDb matches.
     */
    public static final RealmQuery queryEnrollmentsByIds(UnitRepository repository, io.realm.v_2 realm, List ids) {
        RealmQuery query = realm.b0(UnitDb.class);
        Collection collection = (Collection) ids;
        if (!collection.isEmpty()) {
            query.f("id", (Integer[]) collection.toArray(new Integer[0]));
        }
        return query;
    }

    /**
     * Both loaders run a ListLoader on a Realm via SupportHelpers.useRealm and differ only in the
     * kind passed: 0 here and 1 in loadCourses.
     */
    public final List loadEnrollments(int courseId) {
        return (List) SupportHelpers.useRealm(new ListLoader(this, courseId, 0));
    }

    /** The stored units with this id, detached from the Realm (UnitSyncBlock kind 0). */
    public final List findUnits(int unitId) {
        // The id is wrapped in a one-element list, so the by-ids query is never left unfiltered.
        return (List) SupportHelpers.useRealm(new UnitSyncBlock(this, java.util.Collections.singletonList(unitId), 0));
    }

    public final List loadCourses(int courseId) {
        return (List) SupportHelpers.useRealm(new ListLoader(this, courseId, 1));
    }

    public final l0_2 updateUnitProgress(List unitUpdates) {
        Intrinsics.checkNotNullParameter(unitUpdates, "unitUpdates");
        Iterable iterable = (Iterable) unitUpdates;
        // ids holds one entry per update, in list order, with duplicates kept.
        ArrayList ids = new ArrayList<>(kotlin.collections.n_2.n0(iterable));
        for (UnitUpdate update : (Iterable<UnitUpdate>) iterable) {
            ids.add(Integer.valueOf(update.getId()));
        }
        LinkedHashMap map = new LinkedHashMap<>();
        ArrayList pendingSync = new ArrayList<>();
        // pendingSync and map start empty and are shared by reference. The action receives both,
        // the first flatMap reads pendingSync, and map becomes the stream's result, so these same
        // instances must stay wired through.
        UnitSyncAction action = new UnitSyncAction(this, ids, unitUpdates, pendingSync, map, 2);
        SchedulerProvider provider = (SchedulerProvider) CommonUtils.resolve(20);
        TransactionSubscriber callable = new TransactionSubscriber(action);
        Observable source = new ObservableDispatch(1, callable);
        AppSchedulers defaultSchedulers = (AppSchedulers) provider;
        // Order matters: the action runs first, then completion is recomputed for pendingSync,
        // then the updates are saved. Each flatMap step begins from the emission of the step
        // before it.
        Observable chained = source.subscribeOn(defaultSchedulers.getScheduler()).observeOn(defaultSchedulers.getScheduler())
                .flatMap(new UnitFetchMapper(this, pendingSync, 0)).flatMap(new UnitFetchMapper(this, unitUpdates, 1));
        // ResponseMapper kind 0 replaces each final emission with map.
        ResponseMapper mapper = new ResponseMapper(map, 0);
        return new l0_2(chained, mapper, 0);
    }

    public final o0_2 applyResponse(Map response) {
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseAction action = new ResponseAction(26, response, this);
        SchedulerProvider provider = (SchedulerProvider) CommonUtils.resolve(20);
        TransactionSubscriber callable = new TransactionSubscriber(action);
        Observable source = new ObservableDispatch(1, callable);
        AppSchedulers defaultSchedulers = (AppSchedulers) provider;
        // Only subscribeOn is applied to the source; the same scheduler is passed again into o0_2
        // alongside it.
        return new o0_2(source.subscribeOn(defaultSchedulers.getScheduler()), defaultSchedulers.getScheduler());
    }

    public final o0_2 recomputeCourseCompletion(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // UnitSyncBlock kind 4 reaches the default branch of runTransaction, which recomputes the
        // courses containing these unit ids; an empty list changes nothing.
        UnitSyncBlock block = new UnitSyncBlock(this, ids, 4);
        SchedulerProvider provider = (SchedulerProvider) CommonUtils.resolve(20);
        TransactionSubscriber callable = new TransactionSubscriber(block);
        Observable source = new ObservableDispatch(1, callable);
        AppSchedulers defaultSchedulers = (AppSchedulers) provider;
        return new o0_2(source.subscribeOn(defaultSchedulers.getScheduler()), defaultSchedulers.getScheduler());
    }
}
