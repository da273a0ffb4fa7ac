package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.QuestionType
import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ChildQuestionJson

/** What QuestionJson offers to its readers. */
interface Question {
    val id: Int?
    val text: String?
    val type: QuestionType?
    val hint: String?
    fun setOptions(value: AnswerList?)
    val maxScore: Int?
    val choices: ArrayList<ChildQuestionJson>?
    val answers: AnswersJson?
    val explanation: String?
    val options: AnswersJson?
    val minScore: Int?
    val correctAnswers: AnswerList?
    val settings: UnitContent?
}
