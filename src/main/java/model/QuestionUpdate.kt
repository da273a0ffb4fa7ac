package model

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswersJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.QuestionUpdateJson

/** What QuestionUpdateJson offers to its readers. */
interface QuestionUpdate {
    val id: Int
    val children: ArrayList<QuestionUpdateJson>?
    fun setChildAnswers(unitQuestionUpdateChildAnswers: MutableList<QuestionUpdate>?)
    val options: AnswersJson?
}
