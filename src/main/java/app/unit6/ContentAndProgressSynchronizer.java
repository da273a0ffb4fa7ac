package app.unit6;

import network.ReachabilityManager;

/**
 * Keeps the learner's content and progress in step with the server. It follows the network through
 * its reachability monitor and synchronizes when the network changes.
 */
public interface ContentAndProgressSynchronizer {

    ReachabilityManager getReachabilityMonitor();

    Object getNetworkEvents();

    void synchronize();
}
