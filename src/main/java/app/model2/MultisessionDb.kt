/*
 * A Realm-stored session record that serves three session interfaces by mapping their members onto
 * a small set of columns, so several members share one column. For example, subtitle backs both
 * timezone and multiname, and startTime backs both endTime and startTimestamp. minParticipants
 * backs duration and registeredCount and is also written by setDuration, so a write through any of
 * these changes what the others read. locationInfo serves as both schedule and registration, and
 * setRegistration rebuilds it from a registration's flag and timestamp.
 */
package app.model2

import app.unit.model.Schedule
import app.unit.model.Session
import app.model2.SessionSummary
import app.model2.UnitSession
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType
import io.realm.RealmList
import io.realm.RealmObject

open class MultisessionDb : RealmObject(), Session, unitmodel.UnitSession, courses.IltSession {
    public open var sessionId: Int = 0

    public open var title: String? = null
    public open var subtitle: String? = null
    public override val timezone: String?
        get() = subtitle

    /**
     * Shared by schedule, registration, setSchedule and setRegistration, so whichever setter ran
     * last decides what both getters return; schedule reads null when the stored object is not a
     * Schedule.
     */
    public open var locationInfo: ToggleTimestamp? = null
    public override val schedule: Schedule?
        get() = locationInfo as? Schedule
    /**
     * A schedule that is not a ToggleTimestamp, null included, clears locationInfo.
     */
    public override fun setSchedule(schedule: Schedule?) {locationInfo = schedule as? ToggleTimestamp}

    public open var locale: String? = null
    public open var startTime: Long? = null
    /**
     * startHour also returns this column, so a capacity of 20 is reported as a startHour of 20.
     */
    public override var capacity: Int? = null
    public open var minParticipants: Int? = null
    public open var waitlistSize: Int? = null
    public open var summary: String? = null
    public open var place: String? = null
    public open var sessionInfo: SessionSummary? = null
    public override val description: String?
        get() = summary

    public open var sessionType: String? = null
    // Unknown or missing names resolve to null
    public override val sessionTypeEnum: ILTSessionType?
        get() = try { ILTSessionType.valueOf(sessionType ?: "") } catch (t: Throwable) {null}

    public open var sessionList: RealmList<UnitSession> = RealmList()
    /**
     * Each read builds a new list by casting every element, so adding to or removing from the
     * result leaves sessionList unchanged.
     */
    public override val attendees: List<app.unit.model.UnitSessionModel>
        get() = sessionList.map { it as UnitSession }.toMutableList() as ArrayList<UnitSession>

    /**
     * Writes minParticipants, the same column that duration and registeredCount read, so
     * setDuration(45) makes both report 45.
     */
    public override fun setDuration(duration: Int?) {
        minParticipants = duration
    }

    /**
     * Reads waitlistSize, not the capacity column.
     */
    public override val capacityValue: Int?
        get() = waitlistSize

    public override val duration: Int?
        get() = minParticipants

    /**
     * Returns startTime, the same value that startTimestamp reports.
     */
    public override val endTime: Long?
        get() = startTime

    public override val id: Int
        get() = sessionId

    public override val instructor: SessionSummary?
        get() = sessionInfo as? SessionSummary

    public override val location: String?
        get() = place

    public override val meetingUrl: String?
        get() = locale

    public override val name: String?
        get() = title

    public override val startHour: Int?
        get() = capacity

    // Registration reads: registered_users is the column after capacity, registration the link.
    public override var registeredCount: Int?
        get() = minParticipants
        set(value) { minParticipants = value }

    /**
     * Unlike attendees, this hands out sessionList itself rather than a copy.
     */
    public override val attendances: List<courses.SessionAttendance>?
        get() = sessionList

    public override val startTimestamp: Long?
        get() = startTime

    public override val multiname: String?
        get() = subtitle

    public override val registration: unitmodel.SessionRegistration?
        get() = locationInfo

    /**
     * A null registration sets locationInfo to null. Otherwise a new ToggleTimestamp holding the
     * registration's registered flag and registeredTimestamp replaces whatever schedule or
     * registration was stored before.
     */
    public override fun setRegistration(registration: com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationJson?) {
        locationInfo = registration?.let { ToggleTimestamp().apply { flag = it.registered; timestamp = it.registeredTimestamp } }
    }
}
