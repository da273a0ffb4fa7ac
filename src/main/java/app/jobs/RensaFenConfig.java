/*
 * Records visual user steps while the recorder is active and not paused. Gesture steps come
 * through addStep, logged events through logStep, and screenshot URIs through addScreenshot. Three
 * shared lists hold the data: steps, the pending view descriptions and the screen captures.
 * getSteps reads finished descriptions and saved captures into their steps, then returns a copy.
 * Every public method is synchronized on the instance, so capture and description work finishing
 * on other threads meets consistent lists.
 */
package app.jobs;

import android.view.View;

import app.rensafen.ViewTarget;
import bugreport.steps.ReproStep;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;

/**
 * The visual user-steps recorder that RensaFenHandler wraps: keeps the steps taken (screens,
 * views, screenshots) while it is active and not paused. ConfigProvider makes the one instance.
 */
public final class RensaFenConfig implements ScreenshotsView {
    public static RensaFenConfig instance;

    private final ArrayList steps = new ArrayList();
    /**
     * Each entry is Object[]{step, Future}: index 0 is the step the description belongs to, index
     * 1 the future that cancel and getSteps read.
     */
    private final ArrayList pendingTasks = new ArrayList();
    /** Each shown screen's step with its screenshot's capture (UserStepCapturer), read into the step once saved. */
    private final ArrayList captures = new ArrayList();
    /**
     * Counts the ACTIVITY_RESUMED steps since construction; neither reset nor clear sets it back,
     * so screen ids keep rising, e.g. the third resumed screen gets "3" even after a reset.
     */
    private int screenshots;
    private boolean active = true;
    private boolean paused;
    private WeakReference currentView;
    /**
     * Only addStep replaces this; logStep adds steps without touching it.
     */
    private ReproStep lastStep;

    public RensaFenConfig() {
    }

    @Override
    public synchronized void resume() {
        paused = false;
    }

    @Override
    public synchronized void pause() {
        paused = true;
    }

    @Override
    public synchronized ReproStep getLastStep() {
        return lastStep;
    }

    @Override
    public synchronized void cancel() {
        // Interrupts each pending description, so those steps keep no view label.
        Iterator iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            ((Future) ((Object[]) iterator.next())[1]).cancel(true);
        }
        pendingTasks.clear();
    }

    /**
     * Records a gesture step: GestureTracker passes the gesture type, the activity's name and the
     * future that describes the touched view (read into the step once it is done).
     */
    @Override
    public synchronized void addStep(ViewTarget target, String stepType, String screenName, Future description) {
        // While inactive or paused the description future is neither tracked nor cancelled here.
        if (!isRecording()) return;
        FragmentRecord record = new FragmentRecord(screenName);
        record.eventType = stepType;
        record.date = System.currentTimeMillis();
        record.isUserInitiated = true;
        VisualUserStep step = new VisualUserStep(record);
        if (target != null) {
            // originView is weak; once the view is collected, viewClass stays null.
            Object view = target.originView.get();
            step.viewClass = view != null ? view.getClass().getName() : null;
        }
        steps.add(step);
        if (description != null) {
            pendingTasks.add(new Object[]{step, description});
        }
        // The number is the step count including this one, e.g. the third recorded step gets 3.
        lastStep = new ReproStep(steps.size(), null, screenName, null, null);
    }

    @Override
    public synchronized void reset() {
        // Unlike clear, also drops pending descriptions and the current view.
        steps.clear();
        pendingTasks.clear();
        captures.clear();
        lastStep = null;
        currentView = null;
    }

    @Override
    public synchronized void clear() {
        // Pending descriptions stay, though their steps are no longer listed.
        steps.clear();
        captures.clear();
        lastStep = null;
    }

    @Override
    public synchronized void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public synchronized void addScreenshot(String screenshotUri) {
        // The URI goes to the latest step, whatever its kind.
        if (!isRecording() || steps.isEmpty()) return;
        VisualUserStep step = (VisualUserStep) steps.get(steps.size() - 1);
        step.screenshotId = screenshotUri;
        if (lastStep != null) {
            lastStep = new ReproStep(lastStep.number, lastStep.title, lastStep.screenName, screenshotUri, lastStep.screenshot);
        }
    }

    @Override
    public synchronized void onFocusChanged(View oldFocus, View newFocus) {
        // A null new focus keeps the previous view.
        if (newFocus != null) {
            currentView = new WeakReference(newFocus);
        }
    }

    @Override
    public synchronized void logStep(String screenName, String view, String eventType) {
        if (!isRecording()) return;
        FragmentRecord record = new FragmentRecord(screenName);
        record.view = view;
        record.eventType = eventType;
        record.date = System.currentTimeMillis();
        record.isUserInitiated = true;
        VisualUserStep step = new VisualUserStep(record);
        steps.add(step);
        // When UserStepCapturer skips because another capture is under way, payload stays null and
        // the entry waits in captures until reset or clear.
        if ("ACTIVITY_RESUMED".equals(eventType)) {
            CaptureSource capture = new CaptureSource();
            capture.stepIndex = ++screenshots;
            step.screenId = String.valueOf(capture.stepIndex);
            captures.add(new Object[]{step, capture});
            UserStepCapturer.INSTANCE.capture(capture);
        }
    }

    @Override
    public synchronized void release() {
        // Recorded steps and captures are kept; only descriptions and the view go.
        cancel();
        currentView = null;
    }

    @Override
    public synchronized void setCurrentView(WeakReference viewRef) {
        currentView = viewRef;
    }

    @Override
    public synchronized ArrayList getSteps() {
        // Descriptions that are ready are read into their steps; the rest stay pending.
        Iterator iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            Object[] pending = (Object[]) iterator.next();
            Future future = (Future) pending[1];
            // Futures not yet done stay for a later call, so get() below never blocks.
            if (future.isDone()) {
                iterator.remove();
                try {
                    ((VisualUserStep) pending[0]).view = ((LabeledValue) future.get()).label; // ViewTarget.describeAsync's label
                } catch (Exception e) {
                    // A failed or cancelled description leaves the step without a view label.
                }
            }
        }
        iterator = captures.iterator();
        while (iterator.hasNext()) {
            Object[] capture = (Object[]) iterator.next();
            if (((CaptureSource) capture[1]).payload != null) {
                iterator.remove();
                ((VisualUserStep) capture[0]).screenshotId = ((CaptureSource) capture[1]).payload.screenshotPath;
            }
        }
        // A new list, so later additions don't reach the caller; the step objects themselves are
        // shared.
        return new ArrayList(steps);
    }

    private boolean isRecording() {
        return active && !paused;
    }
}
