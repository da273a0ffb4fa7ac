/*
 * Runs a task for each request and exposes its results, a loading flag and a trigger-based stream.
 * The constructor routes requestSubject through switchMap or flatMap, depending on mode, into a
 * consumer bound to this object. It also subscribes actionSubject to a second consumer, and both
 * subscriptions are added to the disposable passed in. start, both track overloads, load and
 * execute all end in start, which attaches a trigger and returns resultStream.
 */
package app.viewmodel;

import androidx.fragment.app.y_2;

import com.ixnolor.android.core.application.ui.base.BaseViewModel;

import subjects.AnswerSubject;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.kotlin.checks.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import functions.ErrorMapper;

import app.ui.base2.ObservableConsumer;
import app.ui.base2.FlatMapFunction;
import app.ui.base2.MappingFunction;

import app.rx.observable.SourcePublisher;
import app.rx.observable.SharedStream;

import util.ViewUtils;

import app.textview.EditorActionObservable;

import qq.a_2;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs requests as long-running tasks, switch-mapping or flat-mapping them depending on the mode.
 */
public final class LongRunningTaskViewModel {
    public Object mode;
    public Object task;
    public Object triggerSubject;
    public Object triggerStream;
    public Object requestSubject;
    public Object resultSubject;
    public Object resultStream;
    public Object loadingSubject;
    public SharedStream<Boolean> loadingState, isLoading, active;
    public Object actionSubject;
    public Object compositeDisposable;

    public LongRunningTaskViewModel(BaseViewModel.LongRunningTask.Mode mode, ErrorMapper task, a_2 disposable) {
        Intrinsics.checkParameter(mode, "mode");
        Intrinsics.checkParameter(disposable, "disposable");
        this.mode = mode;
        this.task = task;
        SourcePublisher trigger = new SourcePublisher();
        this.triggerSubject = trigger;
        // getErrors returns this wrapped view of the trigger publisher, not the publisher itself.
        this.triggerStream = ViewUtils.asObservable(trigger.toObservable());
        this.requestSubject = new AnswerSubject();
        AnswerSubject result = new AnswerSubject();
        this.resultSubject = result;
        this.resultStream = result.asReadOnly();
        BehaviorSubject started = BehaviorSubject.createDefault(Boolean.FALSE);
        this.loadingSubject = started;
        Object started2 = ViewUtils.asObservable(started);
        // loadingState, isLoading and active are one and the same object. It is backed by a
        // BehaviorSubject created with false, so false is the current value until something else
        // is pushed.
        this.loadingState = this.isLoading = this.active = (SharedStream<Boolean>) started2;
        this.actionSubject = new EditorActionObservable();
        a_2 composite = new a_2();
        // The composite is registered with the outer disposable before any trigger is attached to
        // it.
        disposable.a(composite);
        this.compositeDisposable = composite;
        disposable.a(((EditorActionObservable) actionSubject).subscribe(new ObservableConsumer(this, 0)));
        Observable requests = (AnswerSubject) requestSubject;
        FlatMapFunction flatMapFunction = new FlatMapFunction(this, 0);
        Observable mapped;
        // SWITCH_MAP keeps only the newest request's inner stream and drops any earlier one still
        // running. FLAT_MAP runs every request's stream and merges their results. Any other mode
        // throws here.
        switch ((BaseViewModel.LongRunningTask.Mode) this.mode) {
            case SWITCH_MAP:
                mapped = requests.switchMap(new MappingFunction(0, flatMapFunction));
                break;
            case FLAT_MAP:
                mapped = requests.flatMap(new MappingFunction(0, flatMapFunction));
                break;
            default:
                throw new y_2(12, 0);
        }
        disposable.a(mapped.subscribe(new ObservableConsumer(this, 1)));
    }

    public final Observable start(SharedStream trigger) {
        Intrinsics.checkParameter(trigger, "trigger");
        ((a_2) compositeDisposable).d();
        Disposable task = trigger.subscribe(new FlatMapFunction(this, 1));
        a_2 composite = (a_2) compositeDisposable;
        Intrinsics.checkParameter(composite, "compositeDisposable");
        composite.a(task);
        return (Observable) resultStream;
    }

    public final Observable track(SharedStream trigger) {
        return start(trigger);
    }

    /**
     * An Observable trigger is wrapped in a SharedStream before reaching start.
     */
    public final Observable track(Observable trigger) {
        return start(new SharedStream(trigger));
    }

    public final Observable load(Observable trigger) {
        return track(trigger);
    }

    /** Runs the task for each item of the given source; returns the result stream. */
    public final Observable execute(Object source) {
        return track(pq.l_2.of(source));
    }

    /** The tasks' failures, as the error tracking publishes them on the trigger (an empty Optional clears one). */
    public final SharedStream getErrors() {
        return (SharedStream) triggerStream;
    }
}
