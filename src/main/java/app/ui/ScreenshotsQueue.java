package app.ui;

import app.runtime.MultiTaskHandler;

/** Takes screenshot requests of the repro steps; a request's failure goes to its primary handler. */
public interface ScreenshotsQueue {
    void enqueue(MultiTaskHandler request);
}
