/*
 * Adapts five different handlers to one Consumer, and kind chooses the behavior. Kind 0 hands a
 * TimedEvent to the target's executor. Kind 2 emits a value only when its key changes. Kind 3
 * dumps network diagnostics when a session ends. From accept, kind 1 relays activity lifecycle
 * events to a listener, and any other kind gives the event to a ProgressListener. createReference
 * names the method each kind stands for, and equals and hashCode both derive from it.
 */
package app.dispatch2;

import disposables.Consumer;
import disposables.Disposable;

import app.dispatch.TaskRunnable;

import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.util.threading.KeyedExecutor;

import java.util.concurrent.Executor;

import app.listeners.ListenerTask;
import app.lifecycle2.ProgressListener;

import app.functions.FunctionAdapter;
import lambdas.FunctionReferenceBase;

import app.anr2.ActionRunnable;

import logging.InstabugLog;

import app.runtime.TimedEvent;
import runtime.ActivityLifecycleListener;

import events.CoreEvent;
import events.SessionEvent;

import app.kotlin.checks.Intrinsics;

import app.flow.store.FlowTask;

import app.diagnostics3.NetworkDiagnostics;

import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugState2;

import app.runtime.MultiTaskHandler;

import coroutines.CoroutineUtils;

import app.distinct.ChangeHandler;

public final class DispatchWrapper implements Consumer, FunctionAdapter {

    /**
     * Selects the branch in accept, onLifecycleEvent and createReference; 0 to 3 are named cases,
     * and every other value falls to the default branch.
     */
    public final int kind;
    /**
     * Handler the wrapper forwards to. Its runtime class must match the kind (TraceTaskHandler,
     * MultiTaskHandler, ChangeHandler, NetworkDiagnostics, else ProgressListener), or the casts
     * throw ClassCastException.
     */
    public final Object target;

    public DispatchWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                TimedEvent event = (TimedEvent) value;
                // The handler's source field serves as the executor, so accept returns once the
                // task is handed over, and the work runs wherever that executor runs it.
                Executor executor = (Executor) ((TraceTaskHandler) this.target).source;
                executor.execute(new TaskRunnable(16, (TraceTaskHandler) this.target, event));
                break;
            case 1:
                onLifecycleEvent((ActivityLifeCycleEvent) value);
                break;
            case 2:
                ChangeHandler handler = (ChangeHandler) this.target;
                Object newValue = handler.keySelector.map(value);
                // Unchanged keys are not emitted again
                if (Intrinsics.areEqual(handler.lastKey, newValue)) {
                    value = null;
                }
                // Reached with a non-null value only when the key differs: keys a, a, b emit the
                // first and third values. A null value is dropped without updating lastKey,
                // although keySelector still receives it.
                if (value != null) {
                    // Stored before emit, so a value pushed back in during emit is compared
                    // against the new key.
                    handler.lastKey = newValue;
                    handler.emit(value);
                    break;
                }
                break;
            case 3:
                CoreEvent sdkCoreEvent = (CoreEvent) value;
                Intrinsics.checkNotNullParameter(sdkCoreEvent, "p0");
                NetworkDiagnostics nd = (NetworkDiagnostics) this.target;
                // Fails with NullPointerException here if the target is null, before any work is
                // done.
                nd.getClass();

                // Only the session-ended event acts; every other CoreEvent is ignored.
                if (Intrinsics.areEqual(sdkCoreEvent, SessionEvent.ENDED)) {
                    InstabugSdkHelper.getDefaultInstance().getClass();
                    InstabugState2.getInstance();

                    // This flag picks where the dump runs: inline on the calling thread when true,
                    // or queued on the keyed executor under the NetworkDiagnostics key otherwise.
                    boolean shakeEnabled = InstabugState2.getInstance().shakeEnabled;
                    InstabugLog.logInfo("IBG-Core", "Session ended. Dumping network diagnostics to cache");
                    InstabugLog.logVerbose("IBG-Core", "ND: " + nd.wrapper);

                    // The dump work is built once and then either invoked directly or wrapped for
                    // the executor.
                    FlowTask flowTask = new FlowTask(11, nd);

                    if (shakeEnabled) {
                        flowTask.invoke();
                    } else {
                        ActionRunnable action = new ActionRunnable(flowTask, 5);
                        ((KeyedExecutor) nd.threadManager).executeKeyed("NetworkDiagnostics", action);
                    }
                }
                break;
            default:
                // Any kind other than 0 to 3 reaches onLifecycleEvent's default branch, which
                // treats the target as a ProgressListener.
                onLifecycleEvent((ActivityLifeCycleEvent) value);
                break;
        }
    }

    /**
     * Kind 1 relays the event to the matching callback on the handler's target listener, and every
     * other kind treats the target as a ProgressListener.
     */
    public void onLifecycleEvent(ActivityLifeCycleEvent event) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(event, "p0");
                MultiTaskHandler manager = (MultiTaskHandler) this.target;
                ActivityLifecycleListener fragment = (ActivityLifecycleListener) manager.target;
                // Each of the six named events calls its one matching method, and any other
                // constant is ignored.
                switch (event) {
                    case CREATED:
                        fragment.onActivityCreated();
                        break;
                    case STARTED:
                        fragment.onActivityStarted();
                        break;
                    case RESUMED:
                        fragment.onActivityResumed();
                        break;
                    case PAUSED:
                        fragment.onActivityPaused();
                        break;
                    case STOPPED:
                        fragment.onActivityStopped();
                        break;
                    case DESTROYED:
                        fragment.onActivityDestroyed();
                        break;
                    default:
                        break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(event, "p0");
                ProgressListener listener = (ProgressListener) this.target;
                listener.getClass();

                // Every event is logged, including the ones that lead to no action.
                CoroutineUtils.log("Terminations received lifecycle event " + event);
                // Only STARTED acts. It submits a ListenerTask, then disposes and drops the
                // subscription; if subscription is already null, the dispose step is skipped.
                if (event == ActivityLifeCycleEvent.STARTED) {
                    ListenerTask progress = new ListenerTask(listener);
                    listener.submit(progress);

                    Disposable disposable = listener.subscription;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // Cleared after dispose so that a later STARTED does not dispose the same
                    // Disposable twice.
                    listener.subscription = null;
                }
                break;
        }
    }

    /**
     * Builds a new reference on each call that binds the target to a method name and JVM
     * signature. equals and hashCode rely on it, so two wrappers agree exactly when their
     * references do.
     */
    public final FunctionReferenceBase createReference() {
        switch (this.kind) {
            case 0:
                return new FunctionReferenceBase(1, (TraceTaskHandler) this.target, TraceTaskHandler.class, "dispatchAndUpdateCurrentState", "dispatchAndUpdateCurrentState(Lcom/instabug/library/core/eventbus/AppStateEvent;)V");
            case 1:
                return new FunctionReferenceBase(1, (MultiTaskHandler) this.target, MultiTaskHandler.class, "handleEvent", "handleEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V");
            case 2:
                return new FunctionReferenceBase(1, (ChangeHandler) this.target, ChangeHandler.class, "handleEvent", "handleEvent(Ljava/lang/Object;)V");
            case 3:
                return new FunctionReferenceBase(1, (NetworkDiagnostics) this.target, NetworkDiagnostics.class, "handleSDKCoreEvents", "handleSDKCoreEvents(Lcom/instabug/library/core/eventbus/coreeventbus/IBGSdkCoreEvent;)V");
            default:
                return new FunctionReferenceBase(1, (ProgressListener) this.target, ProgressListener.class, "onActivityEvent", "onActivityEvent(Lcom/instabug/library/tracking/ActivityLifeCycleEvent;)V");
        }
    }

    /**
     * Two wrappers are equal when they bind the same target to the same method, whatever their
     * kind values. The other object is cast to DispatchWrapper once it passes the instanceof
     * check.
     */
    @Override
    public boolean equals(Object other) {
        // The five branches do the same comparison. The kind only changes which cast runs inside
        // createReference, so a target of the wrong class throws ClassCastException here instead
        // of returning false.
        switch (this.kind) {
            case 0:
                return other instanceof DispatchWrapper && Intrinsics.areEqual(this.createReference(), ((DispatchWrapper) other).createReference());
            case 1:
                return other instanceof DispatchWrapper && Intrinsics.areEqual(this.createReference(), ((DispatchWrapper) other).createReference());
            case 2:
                return other instanceof DispatchWrapper && Intrinsics.areEqual(this.createReference(), ((DispatchWrapper) other).createReference());
            case 3:
                return other instanceof DispatchWrapper && Intrinsics.areEqual(this.createReference(), ((DispatchWrapper) other).createReference());
            default:
                return other instanceof DispatchWrapper && Intrinsics.areEqual(this.createReference(), ((DispatchWrapper) other).createReference());
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same reference that equals compares, so equal wrappers give equal hash codes;
        // each call allocates a new reference.
        switch (this.kind) {
            case 0:
                return this.createReference().hashCode();
            case 1:
                return this.createReference().hashCode();
            case 2:
                return this.createReference().hashCode();
            case 3:
                return this.createReference().hashCode();
            default:
                return this.createReference().hashCode();
        }
    }
}
