package app.jobs;

import android.view.View;
import bugreport.steps.ReproStep;
import app.rensafen.ViewTarget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * Represents the currently available actions that screenshots views can perform.
 */
public interface ScreenshotsView {

    /**
     * Resumes capturing steps.
     */
    void resume();

    /**
     * Pauses capturing steps.
     */
    void pause();

    /**
     * The last step captured.
     */
    ReproStep getLastStep();

    /**
     * Cancels the pending work.
     */
    void cancel();

    /**
     * Adds a new screenshot being saved/completed.
     *
     * @param target the target view of the screenshot step.
     * @param screenName the screen name that the screenshot is being captured from.
     * @param screenshotId the screenshot id.
     * @param savingTask the async task for saving the screenshot
     */
    void addStep(ViewTarget target, String screenName, String screenshotId, Future savingTask);

    /**
     * Notifies views that the current journey it is recording has changed.
     */
    void reset();

    /**
     * Clear of all the screenshots being shown.
     */
    void clear();

    /**
     * Turns capturing on or off.
     */
    void setActive(boolean active);

    /**
     * Adds the screenshot at the given uri to the current step.
     */
    void addScreenshot(String screenshotUri);

    /**
     * Tells that the focus moved from one view to another.
     */
    void onFocusChanged(View oldFocus, View newFocus);

    /**
     * Logs a step with the given screen name, view and event type.
     */
    void logStep(String screenName, String view, String eventType);

    /**
     * Releases what the capturing holds.
     */
    void release();

    /**
     * Replaces the view of the reference the currently attached view is pointing
     */
    void setCurrentView(WeakReference viewRef);

    /**
     * The steps captured so far.
     */
    ArrayList getSteps();
}
