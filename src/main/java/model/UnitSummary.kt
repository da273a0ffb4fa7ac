package model

/** What TerseUnitJson offers to its readers. */
interface UnitSummary {
    val id: Int?
    val name: String?
}
