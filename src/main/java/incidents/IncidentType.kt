package incidents

/** The kind of an incident by its code (4: termination). */
class IncidentType(@JvmField val code: Int)
