package unitmodel

import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationJson

/** One session of an instructor-led unit as registration sees it: its seats and the learner's registration. */
interface UnitSession {
    val id: Int
    val capacity: Int?
    var registeredCount: Int?
    val registration: SessionRegistration?
    fun setRegistration(registration: ILTRegistrationJson?)
}
