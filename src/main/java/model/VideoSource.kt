package model

/** What UnitVideoSourceJson offers to its readers. */
interface VideoSource {
    val value: String?
}
