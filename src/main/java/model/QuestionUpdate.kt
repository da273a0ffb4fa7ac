package model

import app.unit.model.AnswerList

/** An answer update of a question, as its stored model (QuestionUpdateDb) and its JSON model (QuestionUpdateJson) offer it. */
interface QuestionUpdate {
    val id: Int
    val children: List<QuestionUpdate>?
    fun setChildAnswers(unitQuestionUpdateChildAnswers: MutableList<QuestionUpdate>?)
    val options: AnswerList?
}
