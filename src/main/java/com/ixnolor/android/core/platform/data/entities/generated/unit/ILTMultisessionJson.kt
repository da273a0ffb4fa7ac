/*
 * Holds one ILT multisession as parsed from JSON and serves it through ILTMultisessionModel,
 * ILTMultisession and courses.IltSession. The adapter fills _registration, _instructor and
 * _sessions, which are returned directly as registration and attendances and are cast or copied
 * for the model getters. Several model getters and setters read or write plain fields rather than
 * separate storage, so a change made through the model is serialized under that field's key.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.ixnolor.android.core.domain.entities.unit.ILTMultisession

import app.unit.model.ErrorListener
import app.unit.model.ILTMultisessionModel
import app.unit.model.InstructorModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import model.ILTSession
import com.ixnolor.android.core.domain.entities.unit.ILTSessionType

@JsonClass(generateAdapter = true)
class ILTMultisessionJson : ILTMultisessionModel, ILTMultisession, courses.IltSession {

    @Transient
    private var sessionsCache: List<ILTSessionJson>? = null

    @Json(name = "registration")
    var _registration: ILTRegistrationJson? = null

    @Json(name = "instructor")
    var _instructor: InstructorJson? = null

    @Json(name = "sessions")
    var _sessions: MutableList<ILTSessionJson>? = null

    override var capacity: Int? = null

    var color: String? = null

    override var description: String? = null

    override var durationMinutes: Int? = null

    /**
     * Defaults to 0 and keeps that value when the JSON has no id key.
     */
    override var id: Int = 0

    override var location: String? = null

    override var multiname: String? = null

    override var name: String? = null

    var registeredUsers: Int? = null

    override var sessionType: ILTSessionType? = null

    override var startTimestamp: Long? = null

    override val attendances: List<courses.SessionAttendance>?
        get() = _sessions

    override val registration: courses.SessionRegistration?
        get() = _registration

    /**
     * Both work through _registration; setSchedule stores null when the listener passed is not an
     * ILTRegistrationJson, discarding any earlier registration.
     */
    override fun getSchedule(): ErrorListener? {
        return _registration as? ErrorListener
    }

    override fun setSchedule(loading: ErrorListener?) {
        _registration = loading as? ILTRegistrationJson
    }

    /**
     * registeredUsers backs both getDuration and setDuration, so a value set through setDuration
     * is written out under registered_users.
     */
    override fun getDuration(): Int? {
        return registeredUsers
    }

    override fun getAttendees(): ArrayList<ILTSession>? {
        return _sessions?.let { ArrayList<ILTSession>(it) }
    }

    override fun getInstructor(): InstructorModel? {
        return _instructor as? InstructorModel
    }

    override fun getTimezone(): String? {
        return multiname
    }

    override fun getStartHour(): Int? {
        return capacity
    }

    override fun setDuration(duration: Int?) {
        this.registeredUsers = duration
    }

    override fun getEndTime(): Long? {
        return startTimestamp
    }

    override fun getMeetingUrl(): String? {
        return color
    }
}
