/*
 * Declares a read-only view of a session: its timing, capacity and registrations, instructor,
 * place, visibility and webinar link, with every value nullable except id.
 */
package model

import com.ixnolor.android.core.domain.entities.unit.ILTSessionType

/** What ILTSessionJson offers to its readers. */
interface ILTSession {
    /**
     * Always present; the related ids below may be null.
     */
    val id: Int
    val linkedId: Int?
    val ownerId: Int?
    val branchId: Int?
    val unitId: Int?
    val startTimestamp: Long?
    val durationMinutes: Int?
    val sessionType: ILTSessionType?
    val name: String?
    val multiname: String?
    val capacity: Int?
    val registeredUsers: Int?
    val description: String?
    val instructor: Instructor?
    val color: String?
    val location: String?
    val visibility: String?
    val audience: String?
    val recurring: Boolean?
    val webinarUrl: String?
    val earliestJoinTimestamp: Long?
}
