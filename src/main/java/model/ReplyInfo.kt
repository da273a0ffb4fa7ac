package model

/** What InstructorReplyJson offers to its readers. */
interface ReplyInfo : courses.UnitResult {
    val rank: Int?
    val fileName: String?
    val size: Long?

    // "grade" is rank, "comments" fileName, "graded_timestamp" size.
    override val completionDate: Long? get() = size
    override val score: Int? get() = rank
    override val scoreDescription: String? get() = fileName
}
