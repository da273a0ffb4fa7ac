package courses

/** One session of an instructor-led unit (a multisession): its dates, the learner's registration and its start. */
interface IltSession {
    /** The id a registration names (event_id) and the seats its registrations count against (-1: no limit). */
    val id: Int
    val capacity: Int?
    /** The dates the session meets on. */
    val attendances: List<SessionAttendance>?
    val registration: SessionRegistration?
    /** When the session starts, in seconds. */
    val startTimestamp: Long?
    /** The name over its dates (e.g. "Workshop (2 days)"). */
    val multiname: String?
}
