package app.entities

/** One rendition of a unit's media: its link. */
interface UnitRangeValue {
    val url: String?
}
