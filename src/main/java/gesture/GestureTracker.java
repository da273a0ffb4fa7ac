/*
 * Records user gestures as visual user steps. locateAndRecord takes a gesture type and screen
 * point and ignores points inside the floating button. For other points it finds the target view
 * in the current activity's decor view and hands the target, resolved type and activity to a
 * TaskRunnable. addInteraction adjusts the type for seek bars and compound buttons and adds the
 * step while the visual user steps provider is enabled. Up to Android Q the detectors are built
 * once from a context. Later releases build them per activity and rebuild them when a different
 * activity resumes.
 */
package gesture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import targets.FloatingButtonTarget;
import app.gesture.RecordingUiListener;

import com.instabug.bug.invocation.invoker.FloatingButtonInvoker$FloatingButton;
import com.instabug.library.h_2;

import di.providers.AppContainer;
import core.CoreServices;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

import logging.InstabugLog;

import app.common.TraceConfig;
import app.background.TaskRunnable;

import app.rensafen.DefaultViewTarget;
import app.rensafen.GestureResolver;
import app.rensafen.ViewTarget;

import runtime.ActivityLifecycleListener;
import app.runtime.MultiTaskHandler;

import invocation.InvocationManager;

public final class GestureTracker implements ActivityLifecycleListener {

    public static GestureTracker INSTANCE;

    public GestureDetector gestureDetector;
    public WeakReference<ScaleGestureDetector> scaleDetectorRef;
    /**
     * Strong reference that keeps the scale detector reachable, so scaleDetectorRef is not cleared
     * while this tracker still uses it.
     */
    private ScaleGestureDetector scaleDetector;
    /**
     * Weak so the tracked activity can still be garbage-collected; refreshActivityTracking
     * compares it by identity.
     */
    public WeakReference<Activity> activityRef;

    public final int longPressTimeout;
    public final int gestureThreshold;
    public float downX;
    public float downY;
    public long lastTapTime = -1;
    public long lastScrollTime = -1;
    public MultiTaskHandler trackerHandle;
    public boolean isPinching = false;
    public boolean isLongPressed = false;

    public GestureTracker() {
        // Up to Q the detectors come from the context returned by h_2.c() and stay null if it is
        // null. Later releases tie them to the current activity and create and subscribe a task
        // handler for this listener.
        if (Build.VERSION.SDK_INT <=   Build.VERSION_CODES.Q) {
            Context context = h_2.c();
            if (context != null) {
                gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
                scaleDetector = new ScaleGestureDetector(context, new PinchGestureListener(this));
                scaleDetectorRef = new WeakReference<>(scaleDetector);
            }
        } else {
            refreshActivityTracking();
            if (trackerHandle == null) {
                trackerHandle = AppContainer.createTaskHandler(this);
                trackerHandle.ensureSubscribed();
            }
        }

        // The platform long-press delay, in milliseconds.
        longPressTimeout = ViewConfiguration.getLongPressTimeout();
        gestureThreshold = 200;
    }

    @Override
    public void onActivityCreated() {

    }

    @Override
    public void onActivityStarted() {
    }

    @Override
    public void onActivityResumed() {
        // From P on, each resume rebuilds the detectors if a different activity is current; on P
        // and Q this replaces the context-based detectors from the constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            refreshActivityTracking();
        }
    }

    @Override
    public void onActivityPaused() {

    }

    @Override
    public void onActivityStopped() {
        // Drops the detectors only once the tracked activity is destroyed; activityRef is kept, so
        // the next resume of another activity rebuilds them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Activity trackedActivity = activityRef != null ? activityRef.get() : null;
            if (trackedActivity != null && trackedActivity.isDestroyed()) {
                gestureDetector = null;
                scaleDetectorRef = null;
                scaleDetector = null;
            }
        }
    }

    @Override
    public void onActivityDestroyed() {
    }

    /**
     * Returns at once unless the visual user steps provider is enabled. The description is
     * requested asynchronously before the type checks, and its Future goes to addStep. activity
     * must be non-null, since its simple class name is passed along.
     */
    public static void addInteraction(ViewTarget viewTarget, String type, Activity activity) throws InterruptedException, ExecutionException {
        if (!CoreServices.getVisualUserStepsProvider().isEnabled()) {
            return;
        }
        try {
            final Future<String> descriptionFuture = viewTarget.describeAsync();
            Reference<View> originViewWeaker = viewTarget.originView;

            // The origin view is re-read from its weak reference before each use. A cleared
            // reference throws IllegalArgumentException, which is caught below and logged, so no
            // step is added.
            View originView = originViewWeaker.get();
            if (originView == null)
                throw new IllegalArgumentException("Origin View is null");

            if (originView instanceof SeekBar) {
                type = "MOVE";
            }

            originView = originViewWeaker.get();
            if (originView == null)
                throw new IllegalArgumentException("Origin View is null");

            // The type follows the button's state: isChecked() true gives "DISABLE", false gives
            // "ENABLE"; a SeekBar has already become "MOVE".
            if (originView instanceof CompoundButton) {

                View view = originViewWeaker.get();
                if (view == null)
                    throw new IllegalArgumentException("Origin View is null");

                CompoundButton button = (view instanceof CompoundButton) ? (CompoundButton) view : null;

                if (button != null && button.isChecked()) {
                    type = "DISABLE";

                } else {
                    type = "ENABLE";
                }

            }
            CoreServices.getVisualUserStepsProvider().addStep(viewTarget, type, activity.getClass().getSimpleName(), descriptionFuture);
        } catch (IllegalArgumentException e) {
            InstabugLog.warn("IBG-Core", "Error while adding repro interaction");
        }
    }

    /**
     * Locates the view under the motion event and records the gesture
     *
     * @param type      the gesture type
     * @param ev motion event
     */
    public void recordTouch(String type, MotionEvent ev) {
        // Uses the raw screen coordinates, truncated to int; a null event records nothing.
        if (ev != null) {
            locateAndRecord(type, (int) ev.getRawX(), (int) ev.getRawY());
        }
    }

    public void locateAndRecord(String type, float x, float y) {
        // With an InvocationManager present, only the first listener that is a
        // FloatingButtonTarget decides whether the point is on the floating button; the break
        // skips any later ones. A null listener array skips the check.
        InvocationManager activeTracker = InvocationManager.getInstance();
        if (activeTracker != null) {
            int xRaw = (int) x;
            int yRaw = (int) y;
            InvocationManager registry = activeTracker;
            AtomicReferenceArray listeners = registry.listeners;
            boolean onFloatingButton = false;
            if (listeners != null) {
                for (int i = 0; i < registry.listeners.length(); i++) {
                    RecordingUiListener listener = (RecordingUiListener) registry.listeners.get(i);
                    if (listener instanceof FloatingButtonTarget) {
                        Reference buttonRef = ((FloatingButtonTarget) listener).buttonRef;
                        Rect rect;
                        // A missing or cleared button, or a zero e or f, gives an empty Rect,
                        // which contains no point, so the gesture is still recorded.
                        if (buttonRef == null) {
                            rect = new Rect();
                        } else {
                            FloatingButtonInvoker$FloatingButton button = (FloatingButtonInvoker$FloatingButton) buttonRef.get();
                            if (button == null || button.e == 0.0f || button.f == 0.0f) {
                                rect = new Rect();
                            } else {
                                // The rectangle starts at (e, f) and spans the button's width and
                                // height; e.g. e=100, f=300 on a 56x56 button covers x 100 to 155
                                // and y 300 to 355, since Rect.contains excludes the right and
                                // bottom edges.
                                rect = new Rect((int) button.e, (int) button.f, (int) (button.getWidth() + button.e), (int) (button.f + button.getHeight()));
                            }
                        }
                        onFloatingButton = rect.contains(xRaw, yRaw);
                        break;
                    }
                }
            }
            // Gestures on the floating button are not recorded
            if (onFloatingButton) {
                return;
            }
        }


        // With no current activity, or no decor view, nothing is recorded.
        Activity activity = TraceConfig.instance.getCurrentActivity();

        final View originView = activity != null ? activity.getWindow().getDecorView() : null;

        if (null == activity || null == originView) {
            return;
        }

        final base.Pair2 pair;
        // Any Throwable while resolving the target, including a failed cast of the resolver or of
        // the dispatcher's product, is logged as an error and drops the gesture.
        try {
            final GestureResolver gestureResolver = (GestureResolver) AppContainer.gestureResolver.getValue();
            app.events.LocalizedMessage defaultTarget = (app.events.LocalizedMessage) gestureResolver.dispatcher.create();
            // The pair holds the found view target first and the type to record second; null means
            // no target was found.
            pair = GestureResolver.findGestureTarget(new DefaultViewTarget(originView, defaultTarget), x, y, type);
        } catch (Throwable e) {
            InstabugLog.error("IBG-Core", "Error while locating UI component", e);
            return;
        }

        if (null == pair) {
            return;
        }

        final ViewTarget viewTarget = (ViewTarget) pair.first;
        String type2 = (String) pair.second;

        // The target, its type and the activity go to a TaskRunnable passed to d_2.s under the
        // "USER-STEPS" tag instead of being handled here.
        com.instabug.library.util.threading.d_2.s("USER-STEPS", new TaskRunnable(this, viewTarget, type2, activity, 7));
    }

    public void refreshActivityTracking() {
        Activity resumedActivity = TraceConfig.instance.getCurrentActivity();
        Activity trackedActivity = activityRef != null ? activityRef.get() : null;
        // On a change of activity the old detectors are cleared first. If no activity is current
        // they stay null and activityRef keeps its old value; otherwise new detectors are built
        // with the activity as their Context.
        if (resumedActivity != trackedActivity) {
            gestureDetector = null;
            scaleDetectorRef = null;
            scaleDetector = null;
            if (resumedActivity != null) {
                activityRef = new WeakReference<>(resumedActivity);
                gestureDetector = new GestureDetector(resumedActivity, new TouchGestureListener(this));
                scaleDetector = new ScaleGestureDetector(resumedActivity, new PinchGestureListener(this));
                scaleDetectorRef = new WeakReference<>(scaleDetector);
            }
        }
    }
}
