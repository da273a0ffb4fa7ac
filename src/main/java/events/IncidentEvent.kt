package events

import incidents.IncidentType

/** Something that happened to an incident of a type: "synced"... */
class IncidentEvent(@JvmField val type: IncidentType, @JvmField val action: String)
