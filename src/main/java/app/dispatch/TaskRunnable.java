/*
 * Runs one deferred action chosen by the integer type, casting the stored target and payload to
 * whatever that branch expects, so a type paired with the wrong objects fails with a
 * ClassCastException. Instances are handed to executors, handlers or views and run later on their
 * threads. Most branches are independent, but code 16 builds one new instance with code 17 per
 * listener and queues it, so those two branches form a single fan-out path. The branches cover
 * playback bookkeeping, audio and surface release, experiment storage, session and trace hooks,
 * screen-recording cleanup and bug-report state. Codes with no branch, such as 1, 10 or any value
 * above 28, fall through to default and start an Activity.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.emoji2.text.w_2;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.extractor.SeekMap;

import app.anr3.AnrPlugin;
import app.apm.experiments.ApmExperimentsStore;
import app.apm.repository.ApmRepository;
import app.audio.SharedExecutor;
import inspector.ViewInspector;
import app.bugreport.TaggedHandler;
import database.CacheDatabase;
import app.common.ui.DiagnosticsJson;
import app.config.FileIo;
import app.content.ErrorRunnable;
import app.content.EventRunnable;
import app.core2.MainSingletons;
import coroutines.CoroutineUtils;
import database.DatabaseHolder;
import filters.ExceptionFilter;
import app.dispatch2.TraceTaskHandler;
import app.emitter.ErrorEmitter;
import app.events.EventWrapper;
import experiments.ExperimentsCache;
import app.gesture.RecordingFabController;
import app.handlers.StateHandler;
import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugTaskHandler;
import base.Pair2;
import base.Results;
import app.launch.AppLaunchTracker;
import app.launchdata.AppLaunchEntry;
import app.lifecycle6.ActivityLifecycleDispatcher;
import app.lifecycle6.ScreenLoadingTask;
import app.loader.LoaderHost;
import app.loader.LoaderRegistration;
import logging.InstabugLog;
import app.media.ItemData;
import app.media.MediaSourceInfo;
import app.media.PeriodId;
import app.media.event.PlayerEvent;
import app.media.util.EventHolder;
import app.modal.ModalPreferences;
import app.modal.ModalSettings;
import prefs.PreferenceReader;
import instances.InstanceRegistry;
import app.telemetry.DiagnosticsService;
import app.runtime.DefaultTimedEvent;
import app.runtime.StartedEvent;
import app.runtime.TimedEvent;
import app.screenrecording.RecordingExecutor;
import app.session.model.SessionModel;
import app.session2.SessionEvents;
import app.session2.SessionStore;
import events.TraceEvent;
import services.SheetHelper;
import app.sink.EventSink;
import app.stream.StreamRenderer;
import app.streaminfo.PlaceholderTimeline;
import app.milatia.CpMilaTiaHandler;
import app.milatia.NativeMilaTiaHandler;
import app.unit3.PeriodHolder;
import app.unit3.PeriodInfo;
import app.unit3.PlaybackPlayer;
import app.unit3.PlayerHandler;
import app.unit3.PlayerHolder;
import app.unit3.UpdateInfo;
import app.unit3.WindowTimeline;
import app.video.VideoSurface;

import apm.flow.FlowHandler;
import apm.store.ResultWrapper;

import bug.report.BugReportState;

import bugreport.steps.Bug;

import lanvalin.ReportingBugQuery;

import com.instabug.bug.internal.video.ScreenRecordingService;
import com.instabug.bug.invocation.invoker.ScreenRecordingFab$DraggableRecordingFloatingActionButton;
import com.instabug.bug.model.a$c;
import com.instabug.bug.screenshot.viewhierarchy.c$b;
import com.instabug.library.internal.video.ScreenRecordingServiceAction$CustomeActions;
import com.instabug.library.internal.view.BubbleTextView;

import featureflags.FeatureFlagsCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import session.flow.FlowSerializers;

import state.EmptyState;
import state.LongStringState;
import state.LongValueState;
import state.StateEvent;

/** A {@link Runnable} that runs one of several deferred tasks, chosen by {@code type}, on a target and a payload. */
public final class TaskRunnable implements Runnable {

  /**
   * Selects the branch in run(); set once by the constructor and never changed, so each instance
   * always performs the same action.
   */
  public final int type;
  /**
   * Object the action works on in most branches; in branches 17 and 27 it holds the event instead,
   * and by default it must be an Activity.
   */
  public final Object target;
  /**
   * Second argument for the action; in branches 17 and 27 it holds the listener or handler, and by
   * default it must be an Intent.
   */
  public final Object payload;

  public TaskRunnable(int type, Object target, Object payload) {
    this.type = type;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Holds the monitor of the listener set for the whole loop, so code that also synchronizes on
   * that set cannot change it mid-iteration. Each listener gets its own wrapper of the event plus
   * a snapshot, and the work is queued on that listener's executor as a code-17 task, so this
   * thread never runs listener code. setConfig(event) runs only after the loop, so every snapshot
   * is captured before the new event is applied.
   */
  private void dispatchEvent() {
        TraceTaskHandler traceStore = (TraceTaskHandler) this.target;
        TimedEvent event = (TimedEvent) this.payload;
        kr.c_2.o(traceStore, "this$0");
        synchronized ((Set) traceStore.listeners) {
            for (FlowSerializers flowListener : (Set<FlowSerializers>) traceStore.listeners) {
                EventWrapper events = new EventWrapper(6, event, traceStore.getSnapshot());
                // Throws a NullPointerException right away for a null listener, before anything is
                // queued for it.
                flowListener.getClass();
                // Branch 17 reads the wrapper as target and the listener as payload, which is the
                // reverse of the order most branches use.
                TaskRunnable eventWrapper = new TaskRunnable(17, events, flowListener);
                flowListener.executor.execute(eventWrapper);
            }
        }
        traceStore.setConfig(event);
    }

  /**
   * Reached only through code 18. A null or empty experiment list does nothing, and a disabled
   * flag only logs. Otherwise the list is trimmed, saved and counted in the database. Any
   * exception is logged and reported rather than thrown, so the executor that runs this task never
   * sees a failure.
   */
  private void storeExperiments() {
        ApmExperimentsStore apmExperimentsStore = (ApmExperimentsStore) this.target;
        String sessionId = (String) this.payload;
        kr.c_2.o(apmExperimentsStore, "this$0");
        kr.c_2.o(sessionId, "$sessionId");
        try {
            InstanceRegistry.getInstance();
            ArrayList experiments = ExperimentsCache.getExperiments(1.0f);
            List experimentList = experiments;
            // An empty list is turned into null here so that one null check below covers both the
            // absent and the empty case.
            if (experimentList != null) {
                if (experiments.isEmpty()) {
                    experimentList = null;
                }
                if (experimentList != null) {
                    PreferenceReader preferences = ((FeatureFlagsCache) apmExperimentsStore.settings).prefs;
                    if (preferences != null && preferences.getBoolean("EXPERIMENTS_ENABLED", false)) {
                        // The size is taken before trimming, so the stored counter is the full
                        // count and not the count actually saved.
                        int size = experimentList.size();
                        PreferenceReader limitPreferences = ((FeatureFlagsCache) apmExperimentsStore.settings).prefs;
                        // Used when no preferences are available. A stored
                        // EXPERIMENTS_LIMIT_PER_REQUEST value replaces it when preferences exist.
                        int limit = 1000;
                        if (limitPreferences != null) {
                            limit = limitPreferences.getInt("EXPERIMENTS_LIMIT_PER_REQUEST", 1000);
                        }
                        // Keeps the newest entries at the end of the list. For example, 1500
                        // experiments with a limit of 1000 give subList(500, 1500): the last 1000
                        // are saved while the counter still gets 1500.
                        if (experimentList.size() > limit) {
                            int total = experimentList.size();
                            experimentList = experimentList.subList(total - limit, total);
                        }
                        apmExperimentsStore.apmCore.saveExperiments(sessionId, experimentList);
                        ApmRepository apmRepository = apmExperimentsStore.repository;
                        apmRepository.getClass();
                        DatabaseHolder databaseHolder = FileIo.getDatabaseHolder();
                        // Without a database holder the experiments are still saved above, but no
                        // counter is written.
                        if (databaseHolder != null) {
                            // The session row is prepared and the counter updated under the
                            // repository lock, so the two database steps stay together for other
                            // code that holds the same lock.
                            synchronized (apmRepository.lock) {
                                CacheDatabase cacheDatabaseManager = databaseHolder.getDatabase();
                                ApmRepository.prepareSession(cacheDatabaseManager, sessionId);
                                apmRepository.updateCounter(cacheDatabaseManager, sessionId, "experiments_total_count", size);
                            }
                        }
                    } else {
                        apmExperimentsStore.logger.logInfo("experiments weren't synced as Experiments seems to be disabled for your Instabug company account. Please contact support for more information.");
                    }
                }
            }
        } catch (Exception exc) {
            apmExperimentsStore.logger.logError("Failed to store experiments", exc);
            ExceptionFilter.report("Failed to store experiments", 0, exc);
        }
    }

  @Override
  public void run() {
    // Each branch ends with break, except branch 2, which always throws, and the default, which is
    // last.
    switch (type) {
       case 0: {
         ((androidx.core.content.res.ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) payload);
         break;
       }
       case 2: {
         // This local shadows the type field. It is the name of the offending location, used only
         // in the log message.
         final String type = (String) target;
         final x0.f_2 violation = (x0.f_2) payload;
         kr.c_2.o(violation, "$violation");

         Log.e("FragmentStrictMode", kr.c_2.m0(type, "Policy violation with PENALTY_DEATH in "), violation);
         // Rethrows the violation out of run(), so whatever thread runs this task terminates with
         // it.
         throw violation;
       }
       case 3: {
         EventHolder eventHolder = (EventHolder) target;
         EventSink eventSink = (EventSink) payload;
         // Reads the holder's current event at run time rather than when the task was created.
         eventSink.onEvent(eventHolder.currentEvent());
         break;
       }
       case 4: {
         PlaybackPlayer playbackPlayer = (PlaybackPlayer) target;
         UpdateInfo playbackInfoUpdate = (UpdateInfo) payload;

         // Updates are applied only once every pending operation is accounted for. For example,
         // with 3 pending, an update counting 2 leaves 1 and applies nothing but its reasons. The
         // next update counting 1 reaches 0 and applies its playback info.
         playbackPlayer.pendingOperationCount -= playbackInfoUpdate.operationCount;
         if (playbackInfoUpdate.hasDiscontinuity) {
           // Discontinuity and change reasons are recorded even while operations are still
           // pending, so the latest reason from a batch is the one passed to updatePlaybackInfo.
           playbackPlayer.discontinuityReason = playbackInfoUpdate.discontinuityReason;
           playbackPlayer.hasPendingDiscontinuity = true;
         }
         if (playbackInfoUpdate.hasChangeReason) {
           playbackPlayer.changeReason = playbackInfoUpdate.changeReason;
         }

         if (playbackPlayer.pendingOperationCount == 0) {
           c1.p1_2 timeline = playbackInfoUpdate.playbackInfo.timeline;
           if (!playbackPlayer.playbackInfo.timeline.r() && timeline.r()) {
             // Masking index and position are reset only when r() changes from false on the
             // current timeline to true on the incoming one.
             playbackPlayer.maskingIndex = -1;
             playbackPlayer.maskingPositionMs = 0L;
           }
           if (!timeline.r()) {
             WindowTimeline wt = (WindowTimeline) timeline;
             List timelines = Arrays.asList(wt.timelines);
             // The per-period timelines are copied by index into periodHolders, so both lists must
             // be the same length for each holder to get its matching entry.
             FileIo.checkState(timelines.size() == playbackPlayer.periodHolders.size());
             for (int i = 0; i < timelines.size(); i++) {
                ((PeriodHolder) playbackPlayer.periodHolders.get(i)).timeline = (c1.p1_2) timelines.get(i);
             }
           }
           // Kept when there is no pending discontinuity, or when the period and position did not
           // move.
           long contentPositionMs = -9223372036854775807L;
           boolean seekPositionAdjusted = false;
           if (playbackPlayer.hasPendingDiscontinuity) {
             // Treated as a real position change unless the period id is equal and the new start
             // position matches the current position.
             if (playbackInfoUpdate.playbackInfo.periodId.equals(playbackPlayer.playbackInfo.periodId)
               && playbackInfoUpdate.playbackInfo.startPositionUs == playbackPlayer.playbackInfo.positionUs) {
               seekPositionAdjusted = false;
             } else {
               seekPositionAdjusted = true;
             }
             if (seekPositionAdjusted) {
               // Passes the start position through unchanged when timeline.r() is true or the
               // period is an ad; otherwise it is offset by the period's e field.
               if (timeline.r() || playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                 contentPositionMs = playbackInfoUpdate.playbackInfo.startPositionUs;
               } else {
                 PeriodInfo mediaPeriodInfo = playbackInfoUpdate.playbackInfo;
                 PeriodId mediaPeriodId = mediaPeriodInfo.periodId;
                 // Must run before the next line, because it receives playbackPlayer.period, whose
                 // field e is read right after.
                 timeline.i(mediaPeriodId.uid, playbackPlayer.period);
                 contentPositionMs = mediaPeriodInfo.startPositionUs + playbackPlayer.period.e;
               }
             }
           }
           // Cleared before the update is applied, so the next batch of updates starts with no
           // pending discontinuity.
           playbackPlayer.hasPendingDiscontinuity = false;
           playbackPlayer.updatePlaybackInfo(
             playbackInfoUpdate.playbackInfo,
             1,
             playbackPlayer.changeReason,
             seekPositionAdjusted,
             playbackPlayer.discontinuityReason,
             contentPositionMs,
             -1,
             false);
         }
         break;
       }
       case 5: {
         PlayerHandler playerHandler = (PlayerHandler) target;
         j1.b1_2 message = (j1.b1_2) payload;
         playerHandler.getClass();
         try {
           // A checked delivery failure is logged and rethrown unchecked, so it ends this task on
           // the external thread instead of being swallowed.
           PlayerHandler.deliverMessage(message);
         } catch (j1.o_2 e) {
           androidx.media3.common.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
           throw new RuntimeException(e);
         }
         break;
       }
       case 6: {
         InstabugTaskHandler instabugTaskHandler = (InstabugTaskHandler) target;
         String queryId = (String) payload;
         PlayerHolder playerHolder = (PlayerHolder) instabugTaskHandler.getSecondary();
         int sdkInt = Util.SDK_INT;
         k1.x_2 analyticsCollector = (k1.x_2) playerHolder.player.analyticsCollector;
         k1.b_2 eventTime = analyticsCollector.U();
         // Reports the string payload to the player's analytics collector under code 1012, wrapped
         // with the event time returned by U().
         analyticsCollector.V(eventTime, 1012, new EventRunnable(eventTime, queryId, 0));
         break;
       }
       case 7: {
         AudioTrack audioTrack = (AudioTrack) target;
         ResultWrapper audioTrackPositionTracker = (ResultWrapper) payload;
         Object obj = SharedExecutor.releaseLock;
         // The finally block makes sure the tracker is opened and the pending-release count drops
         // even if flush() or release() throws.
         try {
           audioTrack.flush();
           audioTrack.release();
         } finally {
           audioTrackPositionTracker.open();
           synchronized (SharedExecutor.releaseLock) {
             // Counts outstanding releases on the shared executor under its lock. For example,
             // with 2 pending the first completion leaves 1 and keeps the executor; the second
             // reaches 0, shuts it down and sets the field to null.
             int i = SharedExecutor.pendingReleaseCount - 1;
             SharedExecutor.pendingReleaseCount = i;
             if (i == 0) {
               SharedExecutor.releaseExecutor.shutdown();
               SharedExecutor.releaseExecutor = null;
             }
           }
         }
         break;
       }
       case 8: {
         LoaderRegistration loaderRegistration = (LoaderRegistration) target;
         MediaSourceInfo stream = (MediaSourceInfo) payload;
         LoaderHost sourceMediaItemGenerator = loaderRegistration.host;
         // Does nothing if the host has no prepare in progress or the registration was already
         // released, so no session is acquired for a dead registration.
         if (sourceMediaItemGenerator.prepareCount == 0 || loaderRegistration.released) {
           break;
         }
         Looper looper = sourceMediaItemGenerator.playbackLooper;
         // Fails with a NullPointerException on a null playback looper before any session is
         // acquired.
         looper.getClass();
         loaderRegistration.session = sourceMediaItemGenerator.acquireSession(
           looper,
           loaderRegistration.eventDispatcher,
           stream,
           false);
         // The registration is added only after its session has been assigned.
         sourceMediaItemGenerator.registrations.add(loaderRegistration);
         break;
       } 
       case 9: {
         StreamRenderer sourceMediaItemGenerator = (StreamRenderer)target;
         SeekMap timeline = (SeekMap)payload;
         // The seek map becomes the stream info only when headers is null; otherwise a placeholder
         // built from -9223372036854775807L takes its place.
         sourceMediaItemGenerator.streamInfo = sourceMediaItemGenerator.headers == null
           ? timeline
           : new PlaceholderTimeline(-9223372036854775807L);
         sourceMediaItemGenerator.durationUs = timeline.getDurationUs();
         // Marked live only when the length is not known and the reported duration equals
         // -9223372036854775807L; that choice also sets dataType to 7 instead of 1.
         boolean unknownLength = !sourceMediaItemGenerator.lengthKnown && timeline.getDurationUs() == -9223372036854775807L;
         sourceMediaItemGenerator.isLive = unknownLength;
         sourceMediaItemGenerator.dataType = unknownLength ? 7 : 1;
         sourceMediaItemGenerator.listener.onSourceInfoRefreshed(sourceMediaItemGenerator.durationUs, timeline.isSeekable(), sourceMediaItemGenerator.isLive);
         // Only the first refresh finishes preparation; later refreshes only update the listener.
         if (!sourceMediaItemGenerator.prepared)
           sourceMediaItemGenerator.finishPrepare(); 
         break;
       } 
       case 11: {
         ErrorEmitter errorCallback = (ErrorEmitter)target;
         Exception e = (Exception)payload;
         AudioRendererEventListener playerSink = (AudioRendererEventListener)errorCallback.listener;
         int sdkInt = Util.SDK_INT;
         PlaybackPlayer playbackPlayer = ((PlayerHolder)playerSink).player;
         k1.x_2 analyticsCollector = (k1.x_2)playbackPlayer.analyticsCollector;
         k1.b_2 eventTime = analyticsCollector.U();
         // Passes the exception to the analytics collector under code 1030, wrapped together with
         // the event time.
         analyticsCollector.V(eventTime, 1030, new ErrorRunnable(eventTime, e, 1));
         break;
       } 
       case 12: {
         ErrorEmitter errorCallback = (ErrorEmitter)target;
         ItemData mediaMetadata = (ItemData)payload;
         AudioRendererEventListener playerSink = (AudioRendererEventListener)errorCallback.listener;
         int sdkInt = Util.SDK_INT;
         PlaybackPlayer playbackPlayer = ((PlayerHolder)playerSink).player;
         // Stores the metadata on the player before notifying, so listeners that read it back see
         // the new value.
         playbackPlayer.itemData = mediaMetadata;
         PlayerEvent playerEvent = new PlayerEvent(9, mediaMetadata);
         playbackPlayer.listeners.sendEvent(25, playerEvent);
         break;
       } 
       case 13: {
         ErrorEmitter errorCallback = (ErrorEmitter)target;
         String str = (String)payload;
         AudioRendererEventListener playerSink = (AudioRendererEventListener)errorCallback.listener;
         int sdkInt = Util.SDK_INT;
         PlaybackPlayer playbackPlayer = ((PlayerHolder)playerSink).player;
         k1.x_2 analyticsCollector = (k1.x_2)playbackPlayer.analyticsCollector;
         k1.b_2 eventTime = analyticsCollector.U();
         // Like branch 6, but reports the string under code 1019 and builds its EventRunnable with
         // 1 instead of 0.
         analyticsCollector.V(eventTime, 1019, new EventRunnable(eventTime, str, 1));
         break;
       } 
       case 14: {
         VideoSurface videoDecoderGLSurfaceView = (VideoSurface)target;
         SurfaceTexture surface = (SurfaceTexture)payload;
         // Keeps the old texture and surface so they can be released after the swap.
         SurfaceTexture surfaceTexture = videoDecoderGLSurfaceView.surfaceTexture;
         Surface surface2 = videoDecoderGLSurfaceView.surface;
         Surface surface3 = new Surface(surface);
         videoDecoderGLSurfaceView.surfaceTexture = surface;
         videoDecoderGLSurfaceView.surface = surface3;
         // Every listener is moved to the new surface before the old texture and surface are
         // released, so none of them is left pointing at a released surface. The copy-on-write
         // list lets listeners be added or removed during the loop.
         for (PlayerHolder playerHolder : (CopyOnWriteArrayList<PlayerHolder>) videoDecoderGLSurfaceView.listeners)
           playerHolder.player.setVideoSurface(surface3); 
         if (surfaceTexture != null)
           surfaceTexture.release(); 
         if (surface2 != null)
           surface2.release(); 
         break;
       } 
       case 15: {
         AnrPlugin anrReporter = (AnrPlugin)target;
         String str = (String)payload;
         kr.c_2.o(anrReporter, "this$0");
         kr.c_2.o(str, "$featuresResponse");
         // The configuration string is parsed before the watchdog update, so the update works from
         // the newly parsed settings.
         anrReporter.getAttributeStore().parseConfigurations(str);
         anrReporter.updateWatchdog();
         break;
       } 
       case 16:
         dispatchEvent();
         break;
       case 17: {
         EventWrapper eventWrapper = (EventWrapper)target;
         FlowSerializers flowListener = (FlowSerializers)payload;
         kr.c_2.o(eventWrapper, "$events");
         kr.c_2.o(flowListener, "this$0");
         // The wrapper's first value is the new event and its second is the earlier one, as built
         // in dispatchEvent.
         TimedEvent timedEvent = (TimedEvent)eventWrapper.first;
         if (timedEvent != null)
           if (timedEvent instanceof StartedEvent) {
             // A started event notifies the start handler with no data. If the lazily obtained
             // handler is null, nothing happens.
             FlowHandler flowHandler = (FlowHandler)flowListener.startHandler.getValue();
             if (flowHandler != null)
               flowHandler.handle(kotlin.Unit.INSTANCE); 
           } else if (timedEvent instanceof DefaultTimedEvent) {
             TimedEvent timedEvent1 = (TimedEvent)eventWrapper.second;
             DefaultTimedEvent defaultTimedEvent = (DefaultTimedEvent)timedEvent;
             // A missing previous event counts like a started one.
             if (timedEvent1 == null || timedEvent1 instanceof StartedEvent) {
               FlowHandler flowHandler = (FlowHandler)flowListener.updateHandler.getValue();
               if (flowHandler != null) {
                 Pair2 dto = new Pair2(defaultTimedEvent, timedEvent1);
                 flowHandler.handle(dto);
               } 
             } 
           }  
         break;
       } 
       case 18:
         storeExperiments();
         break;
       case 19: {
         AppLaunchTracker appLaunchTracker = (AppLaunchTracker)target;
         SessionModel session = (SessionModel)payload;
         kr.c_2.o(appLaunchTracker, "this$0");
         kr.c_2.o(session, "$session");
         // A pending launch is attached to the session's id and then cleared, so it is inserted
         // only once; with nothing pending the branch does nothing.
         AppLaunchEntry appLaunch = appLaunchTracker.repository.pendingAppLaunch;
         if (appLaunch != null) {
           String str = session.getId();
           kr.c_2.n(str, "session.id");
           FileIo.appLaunchStore().insertAppLaunch(str, appLaunch);
           appLaunchTracker.repository.pendingAppLaunch = null;
         } 
         break;
       } 
       case 20: {
         ActivityLifecycleDispatcher activityLifecycleDispatcher = (ActivityLifecycleDispatcher)target;
         Activity activity = (Activity)payload;
         kr.c_2.o(activityLifecycleDispatcher, "this$0");
         kr.c_2.o(activity, "$activity");
         // Wraps the post-resume work in a ScreenLoadingTask and moves it onto the dispatcher's
         // own executor, so the thread running this task returns at once.
         w_2 callback = new w_2(2);
         ScreenLoadingTask screenLoadingTask = new ScreenLoadingTask("onActivityResumedPostRun", activityLifecycleDispatcher, activity, activityLifecycleDispatcher, activity, callback, 0);
         activityLifecycleDispatcher.executor.execute(screenLoadingTask);
         break;
       } 
       case 21: {
         CpMilaTiaHandler cpMilaTiaHandler = (CpMilaTiaHandler)target;
         SessionModel runningSession = (SessionModel)payload;
         kr.c_2.o(cpMilaTiaHandler, "this$0");
         kr.c_2.o(runningSession, "$runningSession");
         Object result;
         // Any Throwable is captured as a failure result instead of propagating, then reported
         // through the logger, so a trace error never escapes run().
         try {
           // The session id is attached only when UI-hang tracking is enabled; otherwise the
           // result is a plain success and nothing is logged.
           if (((FeatureFlagsCache)cpMilaTiaHandler.settings).isUiHangEnabled()) {
             TraceTaskHandler traceTaskHandler = cpMilaTiaHandler.traceStore;
             String str = runningSession.getId();
             kr.c_2.n(str, "runningSession.id");
             traceTaskHandler.attachSessionId(str);
           } 
           result = kotlin.Unit.INSTANCE;
         } catch (Throwable error) {
           result = CoroutineUtils.failure(error);
         }
         Throwable throwable = Results.exceptionOrNull(result);
         if (throwable != null)
           DiagnosticsJson.reportError(cpMilaTiaHandler.logger, "error while handling cp ui traces on new session start", throwable); 
         break;
       } 
       case 22: {
         NativeMilaTiaHandler nativeMilaTiaHandler = (NativeMilaTiaHandler)target;
         SessionModel runningSession = (SessionModel)payload;
         kr.c_2.o(nativeMilaTiaHandler, "this$0");
         kr.c_2.o(runningSession, "$runningSession");
         Object result;
         // Same flow as branch 21 for the native handler; only the handler type and the log
         // message differ.
         try {
           if (((FeatureFlagsCache)nativeMilaTiaHandler.settings).isUiHangEnabled()) {
             TraceTaskHandler traceTaskHandler = nativeMilaTiaHandler.traceStore;
             String str = runningSession.getId();
             kr.c_2.n(str, "runningSession.id");
             traceTaskHandler.attachSessionId(str);
           } 
           result = kotlin.Unit.INSTANCE;
         } catch (Throwable error) {
           result = CoroutineUtils.failure(error);
         }
         Throwable throwable = Results.exceptionOrNull(result);
         if (throwable != null)
           DiagnosticsJson.reportError(nativeMilaTiaHandler.logger, "error while handling native ui traces on new session start", throwable); 
         break;
       } 
       case 23: {
         SessionEvents sessionEvents = (SessionEvents)target;
         TraceEvent event = (TraceEvent)payload;
         kr.c_2.o(sessionEvents, "this$0");
         kr.c_2.o(event, "$event");
         SessionStore sessionStore = (SessionStore)sessionEvents.store;
         long sessionBgThrottler = sessionEvents.startTime;
         // Passes the stored start time together with the event, so the store handles it against
         // the time kept in sessionEvents.
         sessionStore.handleEvent(sessionBgThrottler, event);
         break;
       } 
       case 24: {
         ScreenRecordingService screenRecordingService = (ScreenRecordingService)target;
         ScreenRecordingServiceAction$CustomeActions customAction = (ScreenRecordingServiceAction$CustomeActions)payload;
         int conditionVariable = ScreenRecordingService.C;
         screenRecordingService.getClass();
         InstabugSdkHelper.getDefaultInstance().getClass();
         // Nothing is submitted when isLoggingEnabled() is false. When it is true, the action is
         // queued on the recording executor only if one exists.
         if (InstabugSdkHelper.isLoggingEnabled()) {
           android.support.v4.media.d_2.p().l = false;
           RecordingExecutor screenRecordEncoder = screenRecordingService.c;
           if (screenRecordEncoder != null)
             screenRecordEncoder.submit(new TaggedHandler(screenRecordingService, customAction, 8)); 
         } 
         break;
       } 
       case 25: {
         RecordingExecutor screenRecorderEncoder = (RecordingExecutor)target;
         String path = (String)payload;
         screenRecorderEncoder.getClass();
         File file = new File(path);
         // A missing file only logs a warning and leaves the service running. A file that exists
         // but cannot be deleted logs a warning, yet the service is still stopped below.
         if (!file.exists()) {
           InstabugLog.logWarning("IBG-Core", "Screen recording file doesn't exist - couldn't be deleted");
           break;
         } 
         if (!file.delete())
           InstabugLog.logWarning("IBG-Core", "Screen recording file couldn't be deleted"); 
         Service service = screenRecorderEncoder.serviceHolder.service;
         // Stops foreground mode with its notification before stopping the service itself.
         service.stopForeground(true);
         service.stopSelf();
         break;
       } 
       case 26: {
         RecordingFabController floatingFabActionsHandler = (RecordingFabController)target;
         Activity activity = (Activity)payload;
         floatingFabActionsHandler.getClass();
         InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
         // While the keyboard is accepting text, the flag is set and the button's j() is called
         // before the bubble logic below.
         if (inputMethodManager != null && inputMethodManager.isAcceptingText()) {
           floatingFabActionsHandler.useWindowBottom = true;
           ScreenRecordingFab$DraggableRecordingFloatingActionButton recordFab = floatingFabActionsHandler.recordFab;
           if (recordFab != null) {
             recordFab.j();
           } 
         } 
         if (!floatingFabActionsHandler.isRecording) {
           FrameLayout.LayoutParams layoutParams1 = floatingFabActionsHandler.fabLayoutParams;
           // The bubble is shown at most once: only when not recording, when layout params exist,
           // and when the left margin is non-zero. bubbleShown is set first so later runs skip
           // this block.
           if (layoutParams1 != null && !floatingFabActionsHandler.bubbleShown && layoutParams1.leftMargin != 0) {
             floatingFabActionsHandler.bubbleShown = true;
             FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
             BubbleTextView bubbleTextView3 = floatingFabActionsHandler.bubbleView;
             if (bubbleTextView3 != null) {
               bubbleTextView3.setLayoutParams(layoutParams2);
               bubbleTextView3 = floatingFabActionsHandler.bubbleView;
               androidx.appcompat.widget.j_2 showBubbleTask = new androidx.appcompat.widget.j_2(22, floatingFabActionsHandler, layoutParams2);
               // The delayed task runs 100 ms later, after the view has been added to the overlay
               // below in the same call.
               bubbleTextView3.postDelayed(showBubbleTask, 100L);
             } 
             ViewGroup windowContentOverlayView = floatingFabActionsHandler.overlayContainer;
             if (windowContentOverlayView != null) {
               BubbleTextView bubbleTextView1 = floatingFabActionsHandler.bubbleView;
               if (bubbleTextView1 != null)
                 windowContentOverlayView.addView((View)bubbleTextView1); 
             } 
           } 
         } 
         break;
       } 
       case 27: {
         StateEvent event = (StateEvent)target;
         StateHandler stateHandler = (StateHandler)payload;
         kr.c_2.o(event, "$event");
         kr.c_2.o(stateHandler, "this$0");
         // For an empty state the preference value is read but not used, and the branch ends.
         if (event instanceof EmptyState) {
           EmptyState emptyState = (EmptyState)event;
           ModalPreferences modalPreferences = (ModalPreferences)(ModalSettings)stateHandler.settings;
           modalPreferences.getClass();
           ((Boolean)ModalPreferences.proactiveReportingBe.getValue(modalPreferences, ModalPreferences.properties[0])).booleanValue();
           break;
         } 
         if (event instanceof LongStringState) {
           LongStringState longStringState = (LongStringState)event;
           // A state with a null name is ignored.
           if (longStringState.name == null)
             break; 
           if (com.instabug.bug.q_2.e().a_3 != null) {
             Bug bug = com.instabug.bug.q_2.e().a_3;
             // If the event belongs to the bug currently being built, its name is set on that bug
             // directly and the store is not touched.
             if (bug != null && bug.eventId == longStringState.id) {
               Bug currentBug = com.instabug.bug.q_2.e().a_3;
               if (currentBug == null)
                 break; 
               currentBug.eventName = longStringState.name;
               break;
             } 
           } 
           DiagnosticsService diagnosticsReportStore = SheetHelper.diagnosticsService();
           Long id = longStringState.id;
           String str = longStringState.name;
           com.google.common.reflect.f_2 bugStateDb = (com.google.common.reflect.f_2)diagnosticsReportStore;
           // If the store update fails, the name is kept in pendingNames under the same id so that
           // a later LongValueState with that value can retry it.
           if (!bugStateDb.updateBackendFrustratingId(id, str)) {
             ((Map)stateHandler.pendingNames).put(longStringState.id, longStringState.name);
             break;
           } 
           ReportingBugQuery reportImageHandler = ReportingBugQuery.INSTANCE;
           reportImageHandler.refresh();
           break;
         } 
         if (event instanceof LongValueState) {
           LongValueState longValueState = (LongValueState)event;
           // Only values that have a pending name go on; any other value is ignored.
           if (!((Map)stateHandler.pendingNames).containsKey(Long.valueOf(longValueState.value)))
             break; 
           Map map = (Map)stateHandler.pendingNames;
           long value = longValueState.value;
           Long key = Long.valueOf(value);
           String str = (String)map.get(key);
           if (str != null) {
             DiagnosticsService diagnosticsReportStore = SheetHelper.diagnosticsService();
             Long id = Long.valueOf(value);
             com.google.common.reflect.f_2 bugStateDb = (com.google.common.reflect.f_2)diagnosticsReportStore;
             // The retry result is discarded: the pending entry is removed and the query refreshed
             // whether or not the update succeeded.
             Boolean.valueOf(bugStateDb.updateBackendFrustratingId(id, str)).booleanValue();
             ((Map)stateHandler.pendingNames).remove(Long.valueOf(value));
             ReportingBugQuery reportImageHandler = ReportingBugQuery.INSTANCE;
             reportImageHandler.refresh();
           } 
         } 
         break;
       } 
       case 28: {
         ViewInspector viewInspector = (ViewInspector)target;
         BugReportState rootViewHierarchy = (BugReportState)payload;
         kr.c_2.o(viewInspector, "this$0");
         kr.c_2.o(rootViewHierarchy, "$rootViewHierarchy");
         InstabugLog.logDebug("IBG-BR", "Activity view inspection done successfully");
         // All of this happens only when a current bug exists; otherwise isRunning keeps its value
         // and nothing is posted.
         if (com.instabug.bug.q_2.e().a_3 != null) {
           Bug bug = com.instabug.bug.q_2.e().a_3;
           kr.c_2.l(bug);
           // The hierarchy is stored as a JSON string before the state is marked DONE and
           // COMPLETED is posted, so receivers of the post find it set.
           bug.viewHierarchy = ViewInspector.toJson(rootViewHierarchy).toString();
           if (com.instabug.bug.q_2.e().a_3 != null) {
             Bug bug2 = com.instabug.bug.q_2.e().a_3;
             kr.c_2.l(bug2);
             bug2.viewHierarchyState = a$c.DONE;
             MainSingletons mainSingletons = MainSingletons.getDefault();
             c$b aVar = c$b.COMPLETED;
             mainSingletons.post(aVar);
             viewInspector.isRunning = false;
           } 
         } 
         break;
       } 
       default:
         // Reached for codes 1, 10 and any other code without a branch; target must be an Activity
         // and payload an Intent.
         Activity context = (Activity)target;
         Intent intent = (Intent)payload;
         context.startActivity(intent);
         break;
    } 
  }
}
