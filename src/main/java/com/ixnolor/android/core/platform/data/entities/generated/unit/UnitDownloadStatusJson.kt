/*
 * A download-state record whose DownloadStatusEntity overrides mostly have no storage of their
 * own. Each of those reads and writes one plain property declared further down, so setting url
 * stores into title and setting revision stores into retryCount. Only groupId, priority and status
 * keep their own values. Non-null flags and counters start at false or 0, and nullable ones start
 * at null.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import app.unit.model.DownloadStatusEntity
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum

@JsonClass(generateAdapter = true)
class UnitDownloadStatusJson : DownloadStatusEntity {
    /**
     * Stored directly and starts at 0.
     */
    override var groupId: Int = 0
    /**
     * Reading or writing url goes straight to title; the two always hold the same value.
     */
    override var url: String?
        get() = title
        set(value) {
            title = value
        }
    override var checksum: String?
        get() = filePath
        set(value) {
            filePath = value
        }
    override var mimeType: String?
        get() = errorMessage
        set(value) {
            errorMessage = value
        }
    override var localPath: String?
        get() = localUrl
        set(value) {
            localUrl = value
        }
    override var expiresAt: Long?
        get() = fileSize
        set(value) {
            fileSize = value
        }
    /**
     * Both sizeBytes and errorCode are Int?, so a null written through the interface reaches the
     * field unchanged.
     */
    override var sizeBytes: Int?
        get() = errorCode
        set(value) {
            errorCode = value
        }
    override var downloadedAt: Long?
        get() = lastModified
        set(value) {
            lastModified = value
        }
    /**
     * The non-null Boolean overrides are backed by non-null fields, so no null conversion is
     * needed; isDownloaded is the only nullable Boolean override.
     */
    override var isLocked: Boolean
        get() = paused
        set(value) {
            paused = value
        }
    override var isHidden: Boolean
        get() = wifiOnly
        set(value) {
            wifiOnly = value
        }
    override var isDownloaded: Boolean?
        get() = downloaded
        set(value) {
            downloaded = value
        }
    override var isComplete: Boolean
        get() = cancelled
        set(value) {
            cancelled = value
        }
    override var isVisible: Boolean
        get() = completed
        set(value) {
            completed = value
        }
    override var isQueued: Boolean
        get() = retrying
        set(value) {
            retrying = value
        }
    /**
     * Writing revision sets retryCount; for example, revision = 3 makes retryCount 3.
     */
    override var revision: Int
        get() = retryCount
        set(value) {
            retryCount = value
        }
    override var progress: Int
        get() = maxRetries
        set(value) {
            maxRetries = value
        }
    override var priority: Int = 0
    override var status: UnitDownloadStatusEnum? = null

    var title: String? = null
    var filePath: String? = null
    var localUrl: String? = null
    var errorMessage: String? = null
    var errorCode: Int? = null

    var fileSize: Long? = null

    var paused: Boolean = false
    var wifiOnly: Boolean = false
    @JvmField var downloaded: Boolean? = null
    var cancelled: Boolean = false
    var completed: Boolean = false
    var retrying: Boolean = false

    var retryCount: Int = 0
    var maxRetries: Int = 0

    var lastModified: Long? = null

    var contentAlreadyDownloaded: Boolean? = null

    var contentMetadataJson: String? = null

    var downloadPercent: Int? = null

    var fileId: String? = null

    var hasDeterminedUrl: Boolean? = null

    var isRefreshing: Boolean? = null

    var lastRefreshTimeStamp: Long? = null

    var orderWithinCourse: Int? = null

    var requiresPostProcessing: Boolean? = null

    var supportsDownloadableContent: Boolean? = null

    var supportsUrlCaching: Boolean? = null

    var unitId: Int? = null

    var urlDeterminedTimeStamp: Long? = null
}
