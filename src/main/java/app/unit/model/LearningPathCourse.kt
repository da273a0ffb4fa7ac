package app.unit.model

/** What PrerequisiteJson offers to its readers. */
interface LearningPathCourse {
    val minValue: Int?
    val maxValue: Int?
    val label: String?

    /** The prerequisite course's id (the access message shows it as "course with id" + maxValue). */
    val courseId: Int? get() = maxValue
    /** The rule set (learning path) the prerequisite belongs to: the one value left, minValue. */
    val groupIndex: Int? get() = minValue
}
