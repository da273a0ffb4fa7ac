// Interface of the app's stored models, with the members its implementers override.
package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType

/**
 * The element type of Session's attendees list. It holds limits and seats, an age range, an
 * enabled flag, a summary of its unit, a type, a place and times.
 */
interface UnitSessionModel {
    /**
     * Only id is non-null; every other member, this one included, may be null.
     */
    val limit: Int?
    val key: String?
    val minAge: Int?
    val capacity: Int?
    val code: Int?
    val isEnabled: Boolean?
    val unit: SessionSummaryModel?
    val seats: Int?
    val maxAge: Int?
    val order: Int?
    val slugValue: String?
    val note: String?
    val timezoneValue: String?
    val sessionType: ILTSessionType?
    val title: String?
    val description: String?
    val id: Int
    val location: String?
    val expiresAt: Long?
    val name: String?
    val startedAtValue: Long?
}
