package courses

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType

/**
 * One date of an instructor-led session, as its row shows it: when it starts (seconds) and how long it lasts
 * (minutes), where, its seats, its instructor and its colour.
 */
interface SessionAttendance {
    val id: Int
    val unitId: Int?
    val startTimestamp: Long?
    val durationMinutes: Int?
    val sessionType: ILTSessionType?
    val name: String?
    val description: String?
    val location: String?
    val capacity: Int?
    val registeredUsers: Int?
    val webinarUrl: String?
    /** From when a webinar can be joined, in seconds. */
    val earliestJoinTimestamp: Long?
    /** The day's colour, as "#rrggbb". */
    val color: String?
    /** The instructor's formatted name and avatar address. */
    val instructorName: String?
    val instructorAvatar: String?
}
