package app.model2

import app.unit.model.AnswerList
import app.unit.model.Question
import app.model2.QuestionItem
import app.unit.model.UnitContent
import com.ixnolor.android.core.domain.entities.unit.QuestionType
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-backed Question. Many interface members read fields stored under other names, so each
 * getter shows which field backs it.
 */
open class QuestionDb2 : RealmObject(), Question {
    public override var id: Int? = null
    public var code: String? = null
    public override val textValue: String?
        get() = code

    public var text: String? = null
    public override val hint: String?
        get() = text

    public var typeName: String? = null
    // Unknown or missing names resolve to null
    public override val questionType: QuestionType?
        get() = try {QuestionType.valueOf(typeName ?: "")} catch (t: Throwable) {null}

    public var correctAnswer: QuestionDb? = null
    public override val options: AnswerList?
        get() = correctAnswer as? AnswerList

    public var wrongAnswer: QuestionDb? = null
    public override val correctAnswers: AnswerList?
        get() = wrongAnswer as? AnswerList
    /**
     * An options value that is not an QuestionDb, null included, sets solution to null.
     */
    public override fun setOptions(options: AnswerList?) {
        solution = options as? QuestionDb
    }

    public var solution: QuestionDb? = null
    public override val answers: AnswerList?
        get() = solution as? AnswerList

    public var points: Int? = null
    public override val maxScoreValue: Int?
        get() = points

    public var feedback: String? = null
    public override val explanation: String?
        get() = feedback

    public var parentSection: QuizSettings? = null
    public override val settings: UnitContent?
        get() = parentSection as? UnitContent

    public var maxScore: Int? = null
    public override val minScore: Int?
        get() = maxScore

    public var childQuestions: RealmList<QuestionItem> = RealmList()
    /**
     * Copied on each call, so edits to the returned list do not change childQuestions.
     */
    public override val choices: ArrayList<QuestionItem>
        get() = childQuestions.map { it as QuestionItem }.toMutableList() as ArrayList<QuestionItem>

}
