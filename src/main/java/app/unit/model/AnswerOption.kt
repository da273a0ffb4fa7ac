package app.unit.model

/** What AnswerJson offers to its readers. */
interface AnswerOption {
    val key: String
    var value: String
    fun isSelected(): Boolean?
    fun getLabel(): String?
    fun getPosition(): Int?
}
