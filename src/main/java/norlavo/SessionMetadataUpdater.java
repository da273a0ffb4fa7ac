package norlavo;

import requests.ReproRequest;

/** What TaskRunnable kind 6 runs: updates a session's metadata from a repro request. */
public interface SessionMetadataUpdater {
    void update(ReproRequest request);

    /** The task's static form: the updater's update of the request. */
    static void update(SessionMetadataUpdater updater, ReproRequest request) {
        updater.update(request);
    }
}
