/*
 * Describes a file's download: its source, checksum, type, local path, size and times, several
 * flags, and a status enum.
 */
package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.UnitDownloadStatusEnum

/** What UnitDownloadStatusJson offers to its readers. */
interface DownloadStatusEntity {
    val groupId: Int
    val url: String?
    val checksum: String?
    val mimeType: String?
    var localPath: String?
    val expiresAt: Long?
    val sizeBytes: Int?
    val downloadedAt: Long?
    val isLocked: Boolean
    val isHidden: Boolean
    val isDownloaded: Boolean?
    val isComplete: Boolean
    val isVisible: Boolean
    val isQueued: Boolean
    val revision: Int
    val progress: Int
    val priority: Int
    /**
     * Besides localPath, the only member readers may set.
     */
    var status: UnitDownloadStatusEnum?
}
