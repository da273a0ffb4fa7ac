package app.discussions;

import app.kotlin.checks.Intrinsics;

import crash.CrashLog;

import app.diagnostics2.InstabugReporter;

import app.discussion3.DiscussionSingleViewModel;

import java.util.List;
import app.attachment.capture.ScopedLambdaFunction;
import app.discussion2.DiscussionSummary;
import app.rx.observable.SharedStream;
import app.sync.DiscussionMapper;
import app.sync.DiscussionSync;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;
import optional.Optional;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.EmptyList;

import app.course2.DiscussionsLoader;

import app.discussion.UnitPresenter;

import kotlin.reflect.KClass;

import app.navigation.child.ChildRouterManager;

import schedulers.SchedulerProvider;

import app.navigation.AppSettingsProvider;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.ui.base2.LongRunningViewModel;

/**
 * values starts as an empty list. sortSubject is seeded with the saved sort, so a new subscriber
 * receives the current sort immediately.
 */
public final class DiscussionListViewModel extends LongRunningViewModel {
    public static final String TOPIC_CREATED_EVENT;
    public static final String TOPIC_DELETED_EVENT;
    public int pendingCount;
    /** When the list last loaded from scratch (ms); the screen reloads when it is older than two seconds. */
    public long lastRefreshTime;
    public final SchedulerProvider schedulers;
    public final ChildRouterManager router;
    public final AppSettingsProvider settingsManager;
    public final DiscussionsLoader source;
    public final DiscussionListState state;
    public List values;
    public final BehaviorSubject sortSubject;

    static {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DiscussionListViewModel.class);
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(UnitPresenter.class);
        // Each key concatenates the string forms of two KClass values, pairing this view model
        // with another class. Any code looking the key up must build the same string.
        TOPIC_CREATED_EVENT = "" + orCreateKotlinClass + orCreateKotlinClass2;
        KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(DiscussionListViewModel.class);
        KClass orCreateKotlinClass4 = Reflection.getOrCreateKotlinClass(DiscussionSingleViewModel.class);
        TOPIC_DELETED_EVENT = "" + orCreateKotlinClass3 + orCreateKotlinClass4;
    }

    public DiscussionListViewModel(CrashLog crashLog, SchedulerProvider schedulerProvider, ChildRouterManager childRouterManager, AppSettingsProvider settingsManager, DiscussionsLoader discussionsLoader) {
        super();
        Intrinsics.checkNotNullParameter(crashLog, "crashLog");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        Intrinsics.checkNotNullParameter(childRouterManager, "router");
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        Intrinsics.checkNotNullParameter(discussionsLoader, "useCase");
        this.schedulers = schedulerProvider;
        this.router = childRouterManager;
        this.settingsManager = settingsManager;
        this.source = discussionsLoader;
        this.state = new DiscussionListState();
        this.values = EmptyList.INSTANCE;
        // This must run after state is assigned, because the seed value is read from
        // state.refreshParams.
        this.sortSubject = BehaviorSubject.createDefault(this.state.refreshParams.sort);
        ((InstabugReporter) crashLog).log("SCREEN: Discussion list");
    }

    /**
     * The topics for the given parameters: fetched from the server and stored when they ask for a
     * reload, else the stored ones; ordered by their sort (newest first, most replies, latest
     * reply). progress is true while loading; a failure goes to errors and gives no list.
     */
    public final SharedStream loadDiscussions(Object refreshParams, Subject progress, Subject errors) {
        RefreshParams params = (RefreshParams) refreshParams;
        DiscussionSync repository = this.source.discussionsRepository;
        Observable<Object> lists = params.reload
                ? repository.serverAPI.request(ScopedLambdaFunction.FETCH_DISCUSSIONS).flatMap((io.reactivex.rxjava3.functions.Function) new DiscussionMapper(repository, 2))
                : repository.loadDiscussions();
        transforms.ParamsMapper sortStep = new transforms.ParamsMapper(7, params);
        Observable<List<DiscussionSummary>> sorted = lists.map(list -> {
            List<DiscussionSummary> topics = (List<DiscussionSummary>) sortStep.apply(list);
            this.values = topics;
            return topics;
        });
        return new SharedStream<>(sorted
                .doOnSubscribe(d -> progress.onNext(Boolean.TRUE))
                .doFinally(() -> progress.onNext(Boolean.FALSE))
                .onErrorResumeNext(error -> {
                    errors.onNext(new Optional(error));
                    return Observable.empty();
                }));
    }
}
