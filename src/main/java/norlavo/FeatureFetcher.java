package norlavo;

import requests.SessionRequest;

/** What TaskRunnable kind 5 runs: fetches for a session request; its result (or failure) is logged by the task. */
public interface FeatureFetcher {
    Object fetch(SessionRequest request);
}
