package model

/** What InstructorReplyJson offers to its readers. */
interface ReplyInfo {
    val rank: Int?
    val fileName: String?
    val size: Long?
}
