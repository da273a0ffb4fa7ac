package app.unit.model

import com.ixnolor.android.core.platform.data.entities.generated.unit.AnswerJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ChildAnswerJson

/** What AnswersJson offers to its readers. */
interface AnswerList {
    val order: List<*>?
    val options: ArrayList<AnswerJson>
    fun setAnswers(value: List<AnswerOption>)
    val childAnswers: ArrayList<ChildAnswerJson>
    fun isRequired(): Any?
}
