package app.unit.model

/** What PrerequisiteJson offers to its readers. */
interface LearningPathCourse {
    val minValue: Int?
    val maxValue: Int?
    val label: String?
}
