package courses

/** One date of an instructor-led session: when it starts (seconds) and how long it lasts (minutes). */
interface SessionAttendance {
    val startTimestamp: Long?
    val durationMinutes: Int?
}
