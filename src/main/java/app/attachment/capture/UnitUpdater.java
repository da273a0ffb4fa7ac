/*
 * Updates one unit. onStart fires on the caller's thread. An Rx chain then runs a TaskLambda over
 * the repository's dbCourses store inside TransactionSubscriber, passes the result through the
 * repository's update handlers and response mapping, and reports through onResult. Success and
 * failure both reach onResult through UnitUpdateSubscriber, each paired with the same unitJson.
 */
package app.attachment.capture;

import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateJson;

import java.util.ArrayList;
import java.util.List;

import app.course.MultiFunction;
import app.anr2.TaskLambda;
import logging.Logger2;
import app.course2.ResultMapper;
import app.course2.TestUnitRepository;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import filters.ExceptionFilter;
import app.feedback.UnitUpdaterContract;
import functions.ButtonListener;
import kotlin.jvm.functions.Function0;
import app.logging.ArgumentListsKt;
import io.reactivex.rxjava3.core.Observable;
import app.rxview.ObservableDispatch;
import schedulers.AppSchedulers;
import schedulers.SchedulerProvider;
import app.storage.UnitRepository;
import app.support.util.SupportHelpers;
import com.ixnolor.android.core.domain.entities.unit.UnitUpdate;
import app.sync.ServerResponseMapper;
import app.sync.UnitTestRepository;
import app.sync.UnitUpdateHandler;
import util.StringUtils;
import io.reactivex.rxjava3.internal.operators.observable.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.o0_2;
import kotlin.LazyThreadSafetyMode;

public final class UnitUpdater implements UnitUpdaterContract, KoinComponent {

    public final ButtonListener onResult;
    public final Function0 onStart;
    public final Logger2 log;
    public final int courseId;
    public final TestUnitRepository unitUseCase;

    public UnitUpdater(Logger2 logger2, TestUnitRepository testUnitRepository, int i, ButtonListener listener, Function0 function0) {
        log = logger2;
        unitUseCase = testUnitRepository;
        courseId = i;
        onResult = listener;
        onStart = function0;
        DependencyResolver dependencyResolver = new DependencyResolver(this, 3);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        SupportHelpers.createLazy(lazyThreadSafetyMode, dependencyResolver);
    }

    @Override
    public void updateUnit(UnitUpdateJson unitJson) {
        Function0 started = onStart;
        if (started != null) started.invoke();
        List units = ArgumentListsKt.listOf(unitJson);
        // testCoursesRepository must be a UnitTestRepository, and StringUtils.resolve(20) below
        // must be an AppSchedulers; anything else throws ClassCastException.
        UnitTestRepository repository = (UnitTestRepository) unitUseCase.testCoursesRepository;
        UnitRepository store = repository.dbCourses;
        ArrayList ids = new ArrayList<>(kotlin.collections.n_2.n0(units));
        // ids lists each unit's id in list order; here the list always has exactly one element.
        for (UnitUpdate unit : (Iterable<UnitUpdate>) units) {
            ids.add(unit.getId());
        }
        TaskLambda task = new TaskLambda(12, store, ids, units);
        SchedulerProvider provider = (SchedulerProvider) StringUtils.resolve(20);
        TransactionSubscriber transaction = new TransactionSubscriber(task);
        Observable source = new ObservableDispatch(1, transaction);
        AppSchedulers schedulers = (AppSchedulers) provider;
        // RxJava subscribes the source on the subscribeOn nearest to it, so the write runs on the
        // provider's background scheduler. The repository's observeOn then moves the handlers onto
        // its own background scheduler.
        Observable scheduled = source.subscribeOn(schedulers.background()).observeOn(schedulers.background());
        AppSchedulers repositorySchedulers = (AppSchedulers) repository.schedulers;
        // Handlers 0 and 1 run in sequence, each flatMapping the previous emission, and both share
        // the same units list.
        Observable updated = scheduled
                .subscribeOn(repositorySchedulers.background())
                .observeOn(repositorySchedulers.background())
                .flatMap(new UnitUpdateHandler(repository, units, 0))
                .flatMap(new UnitUpdateHandler(repository, units, 1));
        UnitUpdateHandler handler = new UnitUpdateHandler(repository, units, 2);
        // Steps after this observeOn start on the repository's main scheduler, including
        // ResultMapper.POSITION and the filter.
        Observable observed = new l0_2(updated, handler, 1)
                .flatMap(new ServerResponseMapper(repository, 3))
                .observeOn(repositorySchedulers.main());
        ResultMapper resultMapper = ResultMapper.POSITION;
        l0_2 mapped = new l0_2(observed, resultMapper, 0);
        app.login.MultiFunction responseFilter = app.login.MultiFunction.Eighteen;
        // An error from any step skips the remaining steps and goes to the mode 1 subscriber.
        new l0_2(mapped, responseFilter, 0)
                .flatMap(new MultiFunction(10, this, unitJson))
                .subscribe(new UnitUpdateSubscriber(this, unitJson, 0), new UnitUpdateSubscriber(this, unitJson, 1));
    }

    @Override
    public Koin getKoin() {
        return ExceptionFilter.koinOf(this);
    }
}
