package model

/** What ObjectivesJson offers to its readers. */
interface ObjectiveInfo {
    val id: String?
    val code: String?
    val settings: Dimensions?
}
