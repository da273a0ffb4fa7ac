/*
 * Unit download states, from not_downloaded through queued, downloading and paused variants to
 * three completed forms.
 */
package com.ixnolor.android.core.domain.entities.unit

enum class UnitDownloadStatusEnum {
    not_downloaded,
    queued,
    downloading,
    post_processing,
    paused,
    paused_with_error_will_retry,
    paused_with_error_will_not_retry,
    completed,
    completed_but_refreshing,
    completed_metadata_only
}
