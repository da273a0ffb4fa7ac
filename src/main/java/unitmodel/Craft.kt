package unitmodel

/** What CraftJson offers to its readers. */
interface Craft {
    val title: String?
}
