package app.unit.model

import app.course.model.CourseProgress

/** Whether the learner may open a course or a unit now, and if not, why. */
abstract class AvailabilityState {
    companion object {
        val AVAILABLE: AvailabilityState get() = AccessDeniedState.AVAILABLE
        /** A unit whose downloaded content the offline check (login.MultiFunction 25) did not find. */
        val UNAVAILABLE: AvailabilityState get() = AccessDeniedState.CONTENT_UNAVAILABLE
    }
}

/** A state that is known by its name alone. */
class AccessDeniedState private constructor(private val name: String) : AvailabilityState() {
    override fun toString() = name

    companion object {
        /** Denied with no message of its own. */
        @JvmField val DEFAULT = AccessDeniedState("DEFAULT")
        @JvmField val AVAILABLE = AccessDeniedState("AVAILABLE")
        /** Granted, as the unit opener (UnitResultMapper 0) reads it. */
        @JvmField val INSTANCE = AVAILABLE
        @JvmField val STARTED = AccessDeniedState("STARTED")
        @JvmField val NOT_SUPPORTED_ON_MOBILE = AccessDeniedState("NOT_SUPPORTED_ON_MOBILE")
        @JvmField val OFFLINE_UNAVAILABLE = AccessDeniedState("OFFLINE_UNAVAILABLE")
        @JvmField val TYPE_UNAVAILABLE_OFFLINE = AccessDeniedState("TYPE_UNAVAILABLE_OFFLINE")
        @JvmField val COURSE_NOT_FOUND = AccessDeniedState("COURSE_NOT_FOUND")
        @JvmField val UNIT_NOT_FOUND = AccessDeniedState("UNIT_NOT_FOUND")
        @JvmField val SEQUENTIAL_RULE = AccessDeniedState("SEQUENTIAL_RULE")

        // The access checks name the same states by what they found.
        @JvmField val NOT_OFFLINE_CAPABLE = NOT_SUPPORTED_ON_MOBILE
        @JvmField val OFFLINE = TYPE_UNAVAILABLE_OFFLINE
        @JvmField val CONTENT_UNAVAILABLE = OFFLINE_UNAVAILABLE
        @JvmField val NOT_FOUND = UNIT_NOT_FOUND
        @JvmField val PREVIOUS_UNIT_INCOMPLETE = SEQUENTIAL_RULE
    }
}

/** Denied until one of these learning paths is completed. */
class AccessDeniedPrerequisitesRule(val prerequisites: List<*>) : AvailabilityState()

class CourseAccessExpired(@JvmField val availability: CourseProgress?) : AvailabilityState()

class CourseAccessPendingStart(@JvmField val availability: CourseProgress?) : AvailabilityState()

object NoAccessState : AvailabilityState()

object UnknownAccessState : AvailabilityState()

object PendingState : AvailabilityState()

object AvailableState : AvailabilityState()
