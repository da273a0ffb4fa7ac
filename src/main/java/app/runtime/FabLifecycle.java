package app.runtime;

/**
 * A floating control that follows the shown activity (the screen recording button): told of the
 * activity's start, resume, pause and stop, and shown or hidden on its own.
 */
public interface FabLifecycle {

    void onStartHook();

    void onResumeHook();

    void onPauseHook();

    void onStopHook();

    void show();

    void hide();
}
