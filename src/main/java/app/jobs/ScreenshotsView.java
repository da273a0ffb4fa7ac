package app.jobs;

import android.view.View;
import capture.CaptureSource;
import app.rensafen.ViewTarget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * Represents the currently available actions that screenshots views can perform.
 */
public interface ScreenshotsView {

    /**
     * Shows the screenshots view(s).
     */
    void show();

    /**
     * Hides the screenshots views(s).
     */
    void hide();

    /**
     * The controller of this view.
     */
    CaptureSource getController();

    /**
     * Refreshes the views(s).
     */
    void refresh();

    /**
     * Adds a new screenshot being saved/completed.
     *
     * @param target the target view of the screenshot step.
     * @param screenName the screen name that the screenshot is being captured from.
     * @param screenshotId the screenshot id.
     * @param savingTask the async task for saving the screenshot
     */
    void trackSaving(ViewTarget target, String screenName, String screenshotId, Future savingTask);

    /**
     * Notifies views that the current journey it is recording has changed.
     */
    void reset();

    /**
     * Clear of all the screenshots being shown.
     */
    void clear();

    /**
     * Sets the loading state of the view.
     */
    void setLoading(boolean loading);

    /**
     * Shows a message to notify the user
     */
    void showMessage(String message);

    /**
     * Swaps the visibility of the two views.
     */
    void swapViews(View viewToShow, View viewToHide);

    /**
     * Logs a step with the given screen name, view and event type.
     */
    void logStep(String screenName, String view, String eventType);

    /**
     * Dismisses this view.
     */
    void dismiss();

    /**
     * Replaces the view of the reference the currently attached view is pointing
     */
    void attachView(WeakReference viewRef);

    /**
     * The currently visible screenshots
     */
    ArrayList getItems();
}
