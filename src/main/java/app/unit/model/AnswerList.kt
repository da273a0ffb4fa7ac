package app.unit.model


/** What AnswersJson offers to its readers. */
interface AnswerList {
    var order: List<*>?
    val options: List<AnswerOption>?
    fun setAnswers(value: List<AnswerOption>)
    val answers: List<AnswerGroup>?
    fun isRequired(): Any?
}
