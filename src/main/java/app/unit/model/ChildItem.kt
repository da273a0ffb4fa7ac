/*
 * Exposes a child question's text, type, hint, score range, answer lists and options; userAnswers
 * is the only settable member.
 */
package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.QuestionType

/** What ChildQuestionJson offers to its readers. */
interface ChildItem {
    /**
     * Nullable like every member here.
     */
    val id: Int?
    val text: String?
    val type: QuestionType?
    var userAnswers: AnswerList?
    val hint: String?
    val minScore: Int?
    val maxScore: Int?
    val options: AnswerList?
    val correctAnswers: AnswerList?
    val settings: UnitContent?
}
