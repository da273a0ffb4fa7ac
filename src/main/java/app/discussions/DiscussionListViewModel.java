/*
 * View model behind the discussion list screen. It owns the DiscussionListState that the screen's
 * callbacks read and change, the router used to open other screens, the settings that store the
 * sort, and the loader that fetches topics. Sort changes reach the screen through sortSubject,
 * which the event handler feeds after it updates state. Creating an instance logs the screen name
 * to the crash log.
 */
package app.discussions;

import app.kotlin.checks.Intrinsics;

import crash.CrashLog;

import app.diagnostics2.InstabugReporter;

import app.discussion3.DiscussionSingleViewModel;

import java.util.List;
import app.anr2.TaskLambda;
import app.rx.observable.SharedStream;
import app.rx.observable.SourcePublisher;
import app.textview.EditorActionObservable;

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

public final class DiscussionListViewModel extends LongRunningViewModel {
    public static final String TOPIC_CREATED_EVENT;
    public static final String TOPIC_DELETED_EVENT;
    public int pendingCount;
    /** When the list last loaded from scratch (ms); the screen reloads when it is older than two seconds. */
    public long lastRefreshTime;
    public final SchedulerProvider schedulers;
    public final ChildRouterManager router;
    /**
     * Typed as the provider interface but cast to AppSettingsStore when the sort is saved, so any
     * instance passed in here must be one.
     */
    public final AppSettingsProvider settingsManager;
    public final DiscussionsLoader source;
    public final DiscussionListState state;
    /**
     * Holds the empty list until topics are stored.
     */
    public List values;
    /**
     * Carries each chosen DiscussionListSort and is fed by the event handler after it writes
     * state.
     */
    public final BehaviorSubject sortSubject;

    static {
        // Event keys built by joining the string forms of two classes, so each pair gets its own
        // key: this view model with UnitPresenter for TOPIC_CREATED_EVENT, and with
        // DiscussionSingleViewModel for TOPIC_DELETED_EVENT.
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(DiscussionListViewModel.class);
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(UnitPresenter.class);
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
        // Seeded with the state's starting sort, so a subscriber receives the current sort at once
        // instead of waiting for a change.
        this.sortSubject = BehaviorSubject.createDefault(this.state.refreshParams.sort);
        ((InstabugReporter) crashLog).log("SCREEN: Discussion list");
    }

    /**
     * The topics for the given parameters, as TaskLambda kind 8 loads them (the stored list while
     * one is held, else the server's), on the main thread.
     */
    public final SharedStream loadDiscussions(Object refreshParams, EditorActionObservable progress, SourcePublisher errors) {
        return (SharedStream) new TaskLambda(8, this, errors, progress).invoke(refreshParams);
    }
}
