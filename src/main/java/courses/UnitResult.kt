package courses

/** The instructor's reply on an instructor-led unit: the grade, its comments and when it was graded. */
interface UnitResult {
    /** When the learner was graded; null while no grade is given. */
    val completionDate: Long?
    val score: Int?
    /** The instructor's comments on the grade. */
    val scoreDescription: String?
}
