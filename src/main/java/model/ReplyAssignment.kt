package model

/** What AssignmentJson offers to its readers. */
interface ReplyAssignment {
    fun getReply(): AssignmentReply?
    fun getSize(): Long?
    fun getFileName(): String?
}
