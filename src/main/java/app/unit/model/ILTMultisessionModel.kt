/*
 * Describes an instructor-led session: its name, place, type, timing, attendees and instructor.
 * Schedule and duration are the only values its setters change.
 */
package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType
import model.ILTSession

/** What ILTMultisessionJson offers to its readers. */
interface ILTMultisessionModel {
    val description: String?
    val durationMinutes: Int?
    val id: Int
    val location: String?
    val name: String?
    val sessionType: ILTSessionType?
    fun getSchedule(): ErrorListener?
    fun setSchedule(loading: ErrorListener?)
    /**
     * getDuration and setDuration pair separately from durationMinutes, which has no setter.
     */
    fun getDuration(): Int?
    fun getAttendees(): ArrayList<ILTSession>?
    fun getInstructor(): InstructorModel?
    fun getTimezone(): String?
    fun getStartHour(): Int?
    fun setDuration(duration: Int?)
    fun getEndTime(): Long?
    fun getMeetingUrl(): String?
}
