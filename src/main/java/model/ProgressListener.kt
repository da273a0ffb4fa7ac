package model

/** What InstructorJson offers to its readers. */
interface ProgressListener {
    val name: String?
    val label: String?
    val slug: String?
    val description: String?
    val id: Int
}
