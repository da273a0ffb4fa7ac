/*
 * Turns a completion signal into the next storage stream for a list captured at construction, for
 * use as a flatMap step such as in UnitRepository.updateUnitProgress. Kind 0 asks the repository
 * to recompute course completion with the items as unit ids. Kind 1 saves UnitUpdate items as quiz
 * attempt entities, and any other kind saves UnitUpdate2 items as viewed-unit entities, each
 * through a SaveAction run by a TransactionSubscriber. The incoming Unit is only null-checked,
 * never read.
 */
package app.storage;

import actions.SaveAction;
import app.attachment.capture.TransactionSubscriber;
import kotlin.Unit;
import app.kotlin.checks.Intrinsics;
import app.util3.CommonUtils;
import utils.SurveyUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import functions.ValueMapper;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.rxview.ObservableDispatch;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;
import app.unit.model.UnitUpdate2;

import java.util.ArrayList;
import java.util.List;

public final class UnitFetchMapper implements ValueMapper {
    public final int kind;
    public final UnitRepository repository;
    public final List items;

    public UnitFetchMapper(UnitRepository repository, List items, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.items = items;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return mapResponse((Unit) obj);
            case 1:
                return mapResponse((Unit) obj);
            default:
                return mapResponse((Unit) obj);
        }
    }

    public final ObservableSource mapResponse(Unit unit) {
        int kind = this.kind;
        List items = this.items;
        UnitRepository repository = this.repository;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                // The items are passed on unchanged, so for this kind they must be unit ids;
                // recomputeCourseCompletion's block copies them into an Integer array, which
                // throws ArrayStoreException for other element types.
                return repository.recomputeCourseCompletion(items);
            case 1:
                {
                    // Stores the given unit updates.
                    Intrinsics.checkNotNullParameter(unit, "it");
                    Iterable iterable = (Iterable) items;
                    // Each update maps to exactly one entity, in list order; an empty items list
                    // hands an empty entity list to SaveAction.
                    ArrayList entities = new ArrayList<>(kotlin.collections.n_2.n0(iterable));
                    for (UnitUpdate update : (Iterable<UnitUpdate>) iterable) {
                        entities.add(SurveyUtils.toQuizAttemptEntity(update, null));
                    }
                    // SaveAction kind 1 receives the quiz attempt entities; the viewed-unit branch
                    // below uses kind 3 with the same wiring.
                    SaveAction action = new SaveAction(1, entities);
                    // Schedulers come from CommonUtils.resolve, not from the repository's
                    // schedulers field; the cast to AppSchedulers throws ClassCastException if
                    // another SchedulerProvider is returned.
                    SchedulerProvider provider = (SchedulerProvider) CommonUtils.resolve(20);
                    TransactionSubscriber callable = new TransactionSubscriber(action);
                    Observable source = new ObservableDispatch(1, callable);
                    AppSchedulers schedulers = (AppSchedulers) provider;
                    // The same scheduler is used for subscribing and observing, so the save both
                    // runs and reports on it.
                    return source.subscribeOn(schedulers.getScheduler()).observeOn(schedulers.getScheduler());
                }
            default:
                {
                    // Stores the given viewed-unit updates.
                    Intrinsics.checkNotNullParameter(unit, "it");
                    Iterable iterable = (Iterable) items;
                    ArrayList entities = new ArrayList<>(kotlin.collections.n_2.n0(iterable));
                    // Reading items as UnitUpdate2 means this kind must be built with viewed-unit
                    // updates; a UnitUpdate list here fails with ClassCastException.
                    for (UnitUpdate2 update : (Iterable<UnitUpdate2>) iterable) {
                        entities.add(SurveyUtils.toViewedUnitEntity(update, null));
                    }
                    SaveAction action = new SaveAction(3, entities);
                    SchedulerProvider provider = (SchedulerProvider) CommonUtils.resolve(20);
                    TransactionSubscriber callable = new TransactionSubscriber(action);
                    Observable source = new ObservableDispatch(1, callable);
                    AppSchedulers schedulers = (AppSchedulers) provider;
                    return source.subscribeOn(schedulers.getScheduler()).observeOn(schedulers.getScheduler());
                }
        }
    }
}
