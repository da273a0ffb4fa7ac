package session.flow

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import bitmaps.BitmapRequester

import flowcache.FlowCacheEntry

import images.EncodedImages

import sqlutil.SqlPlaceholders

import java.util.concurrent.Callable

/**
 * Either marks the cache entries of core sessions whose flows in the current launch are still open as not ready,
 * or decodes a named bitmap.
 */
internal class UnreadySessionsOrBitmapTask : Callable<Any> {

    /**
     * Each constructor sets exactly one pair: worker and cacheStore, or tool and name.
     */
    private val worker: SessionCacheWorker?
    private val cacheStore: LinkedHashMap<String, FlowCacheEntry>?
    private val tool: BitmapRequester?
    private val name: String?

    @Suppress("UNCHECKED_CAST")
    constructor(worker: SessionCacheWorker, cacheStore: LinkedHashMap<String, FlowCacheEntry>) {
        this.worker = worker
        this.cacheStore = cacheStore
        this.tool = null
        this.name = null
    }

    constructor(tool: BitmapRequester, name: String) {
        this.worker = null
        this.cacheStore = null
        this.tool = tool
        this.name = name
    }

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        val cacheStore = this.cacheStore
        val worker = this.worker

        // Unless both cache fields are set, call takes the bitmap path and name must be non-null.
        if (cacheStore != null && worker != null) {
            // Get the keys of all entries in the app flow cache. That is, all different core session ids (that have a flow attached)
            val allCoreSessionIds: List<String> = cacheStore.keys.toList()

            val store = worker.cacheStore
            // With the config disabled no query runs, nothing is marked and call returns null.
            val flowStore = if (store.configProvider.isEnabled()) store.flowStore else null

            // Get the core session ids whose flows of the current launch have not ended yet.
            val unreadySessionIds = if (flowStore != null) {
                val launchId = store.launchId()
                val sessionIds = ArrayList<String>()
                // A failure is logged, not thrown; ids read before it are still applied and Unit
                // is returned.
                runCatching {
                    val query = "SELECT DISTINCT apm_session_table.core_session_id FROM apm_session_table INNER JOIN apm_flow ON apm_flow.apm_session_id = apm_session_table.session_id WHERE apm_session_table.core_session_id IN " +
                            SqlPlaceholders.inClause(allCoreSessionIds) +
                            " AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND apm_session_table.core_session_version = ? "
                    // Order must match the placeholders: one per cache key, then the launch id,
                    // then the version.
                    val args = arrayOf(*allCoreSessionIds.toTypedArray(), launchId, "V3")
                    val cursor = flowStore.database().rawQuery(query, args)
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                do {
                                    val sessionId: String = cursor.getString(0)
                                    sessionIds.add(sessionId)
                                } while (cursor.moveToNext())
                            }
                        } finally {
                            // Closed even when reading a row throws.
                            cursor.close()
                        }
                    }
                }.exceptionOrNull()?.let { flowStore.logError("get unready core session ids", it) }
                sessionIds
            } else {
                null
            }

            unreadySessionIds?.let { pendingUnreadySessionIds ->
                if (pendingUnreadySessionIds.isNotEmpty()) {
                    // Set only when at least one unready session was found.
                    worker.initialized = true
                }

                // These sessions are not ready, so their flows should not be ended at this point.
                for (unreadySessionId in pendingUnreadySessionIds) {
                    // Ids absent from the cache are skipped; entries not returned by the query
                    // keep their flag.
                    cacheStore[unreadySessionId]?.apply {
                        isSessionReady = false
                    }
                }

                // Unit means the query path ran; null means it was skipped.
                return Unit
            }
        } else {
            // Removes every "_e", so "logo_e" becomes "logo" and "a_eb_e" becomes "ab".
            val userContentBitmapName = name!!.replace("_e", "")

            val result = EncodedImages.decode(userContentBitmapName)
            return if (result.isSuccess) {
                val buf = result.value as ByteArray
                val imageBytes = buf.copyOf()
                // Returns null when the bytes are not a decodable image.
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            } else {
                // A failed lookup yields a 1x1 bitmap instead of null.
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
        }

        return null
    }
}
