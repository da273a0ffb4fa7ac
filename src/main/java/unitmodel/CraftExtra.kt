package unitmodel

/** What CraftExtraJson offers to its readers. */
interface CraftExtra {
    val code: String?
    val state: String?
}
