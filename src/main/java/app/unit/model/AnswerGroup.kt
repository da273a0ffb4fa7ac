package app.unit.model

/** What ChildAnswerJson offers to its readers. */
interface AnswerGroup {
    val id: Int
    val body: AnswerList?
}
