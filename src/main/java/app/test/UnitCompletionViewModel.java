package app.test;

import app.attachment.capture.UnitUpdaterFactory;
import app.anr2.FeatureCallbackAction;
import app.course2.TestUnitRepository;
import app.domain.users.ActionConsumer;
import app.feedback.RatingContract;
import app.textview.EditorActionObservable;
import app.ui.base2.LongRunningViewModel;
import app.unit.model.AnswerList;
import app.unit.model.Unit;
import crash.CrashLog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import test.unit.UnitTestViewModel;

/**
 * The test screen's view model: loads the test's unit (initiating the test on the server first),
 * keeps the answers by page, counts the time limit down, checks and submits the answers, and tells
 * the screen the outcomes.
 */
public final class UnitCompletionViewModel extends LongRunningViewModel {
    public final CrashLog crashLog;
    public final UnitUpdaterFactory updateRepository;
    public final RatingContract ratingContract;
    public final TestUnitRepository testRepository;
    /** Whether a page's answer is given, before Next moves on. */
    public final AnswerChecker answerChecker = new AnswerChecker();
    public final TestState state = new TestState();
    public final LinkedHashMap<Integer, AnswerList> answersByPosition = new LinkedHashMap<>();
    public final PublishSubject<TestOutcome> outcomeSubject = PublishSubject.create();
    public final PublishSubject<Object> scoreTooLowEvents = PublishSubject.create();
    public final PublishSubject<kotlin.Unit> ticks = PublishSubject.create();
    public final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);
    public EditorActionObservable context;
    /** The begin/end screen's view model, told of the result. */
    public WeakReference<UnitTestViewModel> viewModelRef = new WeakReference<>(null);
    /** Told true once the answers are submitted. */
    public Function1<? super Boolean, kotlin.Unit> loadingCallback;
    public boolean timerStarted;
    public boolean timerPaused;
    public int remainingSeconds;
    public int totalSeconds;
    private Disposable timer;
    /** Scores the answers on each trigger (SubmitFunction kind 0): true when the test is passed. */
    public final AnswerSubmission answerSubmission = new AnswerSubmission();

    public final class AnswerSubmission {
        public final Observable<Boolean> execute(Observable<kotlin.Unit> triggers) {
            return triggers.switchMap(it -> UnitCompletionViewModel.this.<Boolean>orFailure(new SubmitFunction(UnitCompletionViewModel.this, 0).apply(it)));
        }
    }

    public UnitCompletionViewModel(CrashLog crashLog, UnitUpdaterFactory updateRepository, RatingContract ratingContract, TestUnitRepository testRepository) {
        this.crashLog = crashLog;
        this.updateRepository = updateRepository;
        this.ratingContract = ratingContract;
        this.testRepository = testRepository;
    }

    public static final class Outputs {
        public final Observable<Unit> units;
        public final Observable<Boolean> loading;
        public final Observable<kotlin.Unit> ticks;
        public final Observable<TestOutcome> results;

        Outputs(Observable<Unit> units, Observable<Boolean> loading, Observable<kotlin.Unit> ticks, Observable<TestOutcome> results) {
            this.units = units;
            this.loading = loading;
            this.ticks = ticks;
            this.results = results;
        }
    }

    /** Loads the unit on each load request; submits the answers on each exit request; the screen gets both, the submission's end and the loading state (a refused initiation's ends it on the request's thread), on the main thread. */
    public final Outputs bind(Observable<kotlin.Unit> loads, Observable<TestAction> exits) {
        Observable<Unit> units = loads
                .switchMap(it -> this.<Unit>orFailure(new SubmitFunction(this, 1).apply(it)))
                .doOnNext(new ActionConsumer(11, this))
                .observeOn(AndroidSchedulers.mainThread());
        Observable<TestOutcome> submitted = exits
                .doOnNext(it -> loadingSubject.onNext(true))
                .switchMap(it -> this.<Object>orFailure(new SubmitFunction(this, 2).apply(it)))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new ProgressListener(this, 2)::test)
                .doOnNext(it -> {
                    loadingSubject.onNext(false);
                    if (loadingCallback != null) {
                        loadingCallback.invoke(true);
                    }
                })
                .ignoreElements()
                .toObservable();
        Observable<TestOutcome> results = Observable.merge(outcomeSubject.doOnNext(it -> loadingSubject.onNext(false)), submitted).observeOn(AndroidSchedulers.mainThread());
        Observable<Boolean> loading = loadingSubject.doOnNext(new SubmitFunction(this, 3)::apply).observeOn(AndroidSchedulers.mainThread());
        return new Outputs(units, loading, ticks, results);
    }

    /** A failed step is published as a Failure outcome and ends only that step. */
    @SuppressWarnings("unchecked")
    private <T> Observable<T> orFailure(Object step) {
        return ((Observable<T>) step).onErrorResumeNext(error -> {
            new SubmitFunction(this, 4).apply(error);
            return Observable.empty();
        });
    }

    public final boolean getTimerRunning() {
        return timerStarted && !timerPaused && remainingSeconds > 0;
    }

    public final boolean getTimeExpired() {
        return timerStarted && remainingSeconds <= 0;
    }

    public final void startTimer() {
        totalSeconds = remainingSeconds;
        FeatureCallbackAction tick = new FeatureCallbackAction(2, this);
        timer = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(it -> tick.invoke());
    }

    public final void tickTimer() {
        if (remainingSeconds > 0) {
            remainingSeconds--;
        }
        if (remainingSeconds <= 0 && timer != null) {
            timer.dispose();
            timer = null;
        }
        ticks.onNext(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onCleared() {
        if (timer != null) {
            timer.dispose();
        }
        super.onCleared();
    }
}
