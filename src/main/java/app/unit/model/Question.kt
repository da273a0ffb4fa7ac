package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.QuestionType

/** A question, as its stored model (QuestionDb) and its JSON model (QuestionJson) offer it. */
interface Question {
    val id: Int?
    val text: String?
    val type: QuestionType?
    val hint: String?
    fun setOptions(value: AnswerList?)
    val maxScore: Int?
    val choices: List<ChildItem>?
    val answers: AnswerList?
    val explanation: String?
    val options: AnswerList?
    val minScore: Int?
    val correctAnswers: AnswerList?
    val settings: UnitContent?
}
