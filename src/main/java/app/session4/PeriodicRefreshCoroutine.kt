package app.session4

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits [OfflineSyncManager.retryLimit] seconds; then, if credentials are stored and the manager
 * is not paused, checks unread messages and starts a session when the last sync is at least that
 * many seconds old.
 */
internal suspend fun periodicRefreshCoroutine(
        worker: OfflineSyncManager,
        identifier: String
) {

    val millis = worker.retryLimit * 1000L
    delay(millis)

    val stored = worker.userSession.hasStoredCredentials()
    if (stored && !worker.paused) {

        OfflineSyncManager.checkUnreadMessages(worker)

        val currentTime = System.currentTimeMillis() / 1000L
        val previousRefreshDate = worker.lastSyncTime
        val limitTimestamp = currentTime - worker.retryLimit

        // With retryLimit 30 and a current time of 1000, a session starts only if the last sync
        // was at or before 970; lastSyncTime then becomes 1000.
        if (previousRefreshDate <= limitTimestamp) {
            worker.launchSync(identifier)
            worker.lastSyncTime = currentTime
        }

    }

}

/** Starts the periodic refresh on the manager's scope (OfflineSyncManager.launchSync). */
fun launchPeriodicRefresh(worker: OfflineSyncManager, identifier: String) {
    worker.scope.launch { periodicRefreshCoroutine(worker, identifier) }
}
