// Interface of the app's stored models, with the members its implementers override.
package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType

/**
 * Unlike ILTMultisessionModel, its attendees list is non-null and typed as UnitSessionModel, and
 * its schedule is a Schedule, not an ErrorListener.
 */
interface Session {
    val timezone: String?
    val schedule: Schedule?
    val description: String?
    val sessionTypeEnum: ILTSessionType?
    val attendees: List<UnitSessionModel>
    val capacityValue: Int?
    val duration: Int?
    val endTime: Long?
    val id: Int
    val instructor: SessionSummaryModel?
    val location: String?
    val meetingUrl: String?
    val name: String?
    val startHour: Int?
    fun setSchedule(schedule: Schedule?)
    /**
     * With setSchedule, one of the only two mutators this interface declares.
     */
    fun setDuration(duration: Int?)
}
