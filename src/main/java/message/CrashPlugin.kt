package message

/** What MessageSenderJson offers to its readers. */
interface CrashPlugin {
    val id: Int
    val name_formatted: String?
    val first_name: String?
    val last_name: String?
    val avatar: String?
}
