package app.unit.model

/** What CaptionsEntryJson offers to its readers. */
interface UnitFile {
    val file_id: Int?
    fun getContent(): String?
    fun getDisplayName(): String?
    fun getAlias(): String?
}
