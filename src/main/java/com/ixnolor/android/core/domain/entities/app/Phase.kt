package com.ixnolor.android.core.domain.entities.app

/**
 * rawValue groups related phases by tens, e.g. COMPLETED is 60 and COMPLETED_METADATA_ONLY is 61.
 */
enum class Phase(val rawValue: Int) {
    NONE(0),

    STARTED(10),
    STOPPED(20),

    RETRIEVING_METADATA(30),
    RETRIEVING_URL(40),
    DOWNLOADING(50),

    COMPLETED(60),
    COMPLETED_METADATA_ONLY(61),

    ERROR_RECOVERABLE(70),
    ERROR_UNRECOVERABLE(71),

    POST_PROCESSING(80);

    /**
     * supports progress tracking; however, don't equate this with progress values > 0
     * because multi-file downloads may use 0 as an initial value for all files.
     */
    val supportsProgress: Boolean
        get() = when (this) {
            DOWNLOADING, POST_PROCESSING -> true
            else -> false
        }

    /**
     * Returns camelCase labels, so toString() differs from name; e.g. RETRIEVING_URL gives
     * "retrievingUrl".
     */
    override fun toString(): String = when (this) {
        NONE -> "none"
        STARTED -> "started"
        STOPPED -> "stopped"
        RETRIEVING_METADATA -> "retrievingMetadata"
        RETRIEVING_URL -> "retrievingUrl"
        DOWNLOADING -> "downloading"
        COMPLETED -> "completed"
        COMPLETED_METADATA_ONLY -> "completedMetadataOnly"
        ERROR_RECOVERABLE -> "errorRecoverable"
        ERROR_UNRECOVERABLE -> "errorUnrecoverable"
        POST_PROCESSING -> "postProcessing"
    }
}
