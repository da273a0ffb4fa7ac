/*
 * Runs one of two deferred jobs picked by kind. Kind 0 reads span data: it wraps the aggregator in
 * a StoreAdapter and TaskDispatcher, then has a DirectoryCleaner apply the given selector to the
 * store's session directory. Any other kind turns a lifecycle event name and a screen name into a
 * GestureStep with a readable message, and hands it to the tracker's StepSink unless tracking is
 * to be skipped. The result is a list for kind 0 and kotlin.Unit otherwise.
 */
package app.monitoring;

import analytics.files.AnalyticsFileProvider;
import analytics.files.FileAction;
import analytics.files.FileFilterStep;
import analytics.files.JsonEventSink;
import app.config.FileIo;
import app.common.DispatchingHandler;
import logging.IBGLogger;
import app.logs.StoreAdapter;
import usersteps.GestureStep;
import usersteps.VideoRecordController;
import cleanup.DirectoryCleaner;
import strings.StringUtils;
import app.tracing.TaskDispatcher;
import usersteps.StepSink;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kind 0 reads span data: receiver is the aggregator, and the arguments are a FileFilterStep and a
 * MonitoringStore. Any other kind logs a lifecycle event: receiver must be a DispatchingHandler, and
 * the arguments are the event type and the screen name. Wrong types throw ClassCastException.
 */
public final class LifecycleLogTask implements Callable {
    /**
     * Only 0 is special. Every other value runs the lifecycle-logging branch.
     */
    public final int kind;
    public final JsonEventSink receiver;
    public final Object firstArgument;
    public final Object secondArgument;

    public LifecycleLogTask(JsonEventSink receiver, Object firstArgument, Object secondArgument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        JsonEventSink receiver = this.receiver;
        Object secondArgument = this.secondArgument;
        Object firstArgument = this.firstArgument;
        switch (kind) {
            case 0: {
                FileFilterStep spansSelector = (FileFilterStep) firstArgument;
                MonitoringStore store = (MonitoringStore) secondArgument;
                kr.c_2.o(receiver, "$aggregator");
                kr.c_2.o(spansSelector, "$spansSelector");
                kr.c_2.o(store, "this$0");
                IBGLogger.log("[Monitoring] Retrieving multi spans data from data store", "IBG-SR");
                TaskDispatcher dispatcher = new TaskDispatcher(new StoreAdapter(new AnalyticsFileProvider(), receiver));
                // The cleaner reads store.sessionDirectory when the task runs, not when it is
                // created. A directory swapped in by a shutdown before this runs is the one that
                // gets read.
                List list = new DirectoryCleaner(spansSelector, (FileAction) dispatcher.payload).clean(store.sessionDirectory);
                // A null from clean is replaced with the constant from kotlin.collections, so kind
                // 0 never returns null.
                return list == null ? kotlin.collections.s_2.a : list;
            }
            default: {
                DispatchingHandler tracker = (DispatchingHandler) receiver;
                String eventType = (String) firstArgument;
                String screenName = (String) secondArgument;
                // Dereferences the tracker first, so a null receiver fails here with
                // NullPointerException before any step is built.
                tracker.getClass();
                // When tracking is to be skipped, no step is created, but the task still returns
                // Unit.
                if (!FileIo.shouldSkipTracking()) {
                    GestureStep log = new GestureStep();
                    // The step is stamped with wall-clock time when the task runs, not when the
                    // event happened.
                    log.timestamp = System.currentTimeMillis();
                    log.setGestureType(eventType);
                    StringBuilder builder = new StringBuilder();
                    // A null event type throws NullPointerException here, before the string
                    // switch.
                    eventType.getClass();
                    int index;
                    // Maps the event name to an index so that each message suffix is chosen in one
                    // place. An unknown name gives -1.
                    switch (eventType) {
                        case "ACTIVITY_DESTROYED":
                            index = 0;
                            break;
                        case "APPLICATION_CREATED":
                            index = 1;
                            break;
                        case "ACTIVITY_CREATED":
                            index = 2;
                            break;
                        case "ACTIVITY_RESUMED":
                            index = 3;
                            break;
                        case "ACTIVITY_STARTED":
                            index = 4;
                            break;
                        case "ACTIVITY_STOPPED":
                            index = 5;
                            break;
                        case "OPEN_DIALOG":
                            index = 6;
                            break;
                        case "ACTIVITY_PAUSED":
                            index = 7;
                            break;
                        default:
                            index = -1;
                            break;
                    }
                    String suffix;
                    switch (index) {
                        case 0: {
                            builder.append(screenName);
                            suffix = " was destroyed.";
                            builder.append(suffix);
                            break;
                        }
                        // APPLICATION_CREATED and ACTIVITY_CREATED share the " was created."
                        // message.
                        case 1:
                        case 2: {
                            builder.append(screenName);
                            suffix = " was created.";
                            builder.append(suffix);
                            break;
                        }
                        case 3: {
                            builder.append(screenName);
                            suffix = " was resumed.";
                            builder.append(suffix);
                            break;
                        }
                        case 4: {
                            builder.append(screenName);
                            suffix = " was started.";
                            builder.append(suffix);
                            break;
                        }
                        case 5: {
                            builder.append(screenName);
                            suffix = " was stopped.";
                            builder.append(suffix);
                            break;
                        }
                        case 6: {
                            // The screen name fills both slots. For example, "Main" gives "In
                            // container Main: dialog Main was displayed."
                            StringUtils.appendAll(builder, "In container ", screenName, ": dialog ", screenName);
                            suffix = " was displayed.";
                            builder.append(suffix);
                            break;
                        }
                        case 7: {
                            builder.append(screenName);
                            suffix = " was paused.";
                            builder.append(suffix);
                            break;
                        }
                        // An unknown event type leaves the builder empty, so the step is still
                        // added, with an empty message.
                        default:
                            break;
                    }
                    // The message is set only after the switch. For example, ACTIVITY_PAUSED with
                    // "Home" gives "Home was paused."
                    log.message = builder.toString();
                    // The details pair the step's id with the screen name.
                    log.details = new VideoRecordController(log.id, screenName, null, null);
                    ((StepSink) tracker.value).addStep(log);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
