// Interface of the app's stored models, with the members its implementers override.
package app.unit.model


interface ProgressModel : courses.UnitResult {
    val fileName: String?
    val size: Long?
    val rank: Int?

    // As the instructor's reply: the grade is rank, the comments fileName, the graded time size.
    override val completionDate: Long? get() = size
    override val score: Int? get() = rank
    override val scoreDescription: String? get() = fileName
}
