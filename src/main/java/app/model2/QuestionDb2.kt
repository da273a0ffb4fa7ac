/*
 * A Realm-stored question that serves the Question interface by mapping each member onto a column,
 * converting enum and answer-list members on read. Three AnswersDb columns back three members:
 * options reads correctAnswer, correctAnswers reads wrongAnswer, and answers reads solution.
 * setOptions writes solution, so calling it changes what answers returns, not what options
 * returns. The question type is stored as its name in text and parsed again on every read.
 */
package app.model2

import app.unit.model.AnswerList
import app.unit.model.ChildItem
import app.unit.model.Question
import app.model2.QuestionItem
import app.unit.model.UnitContent
import com.ixnolor.android.core.domain.entities.unit.QuestionType
import io.realm.RealmList
import io.realm.RealmObject

open class QuestionDb : RealmObject(), Question {
    public open var questionId: Int? = null
    public override val id: Int?
        get() = questionId

    public open var code: String? = null
    public override val text: String?
        get() = code

    public open var text2: String? = null
    public override val hint: String?
        get() = text2

    public open var typeName: String? = null
    // Unknown or missing names resolve to null
    public override val type: QuestionType?
        get() = try {QuestionType.valueOf(typeName ?: "")} catch (t: Throwable) {null}

    public open var correctAnswer: AnswersDb? = null
    public override val options: AnswerList?
        get() = correctAnswer as? AnswerList

    public open var wrongAnswer: AnswersDb? = null
    public override val correctAnswers: AnswerList?
        get() = wrongAnswer as? AnswerList
    /**
     * An options value that is not an AnswersDb, null included, sets solution to null.
     */
    public override fun setOptions(value: AnswerList?) {
        solution = value as? AnswersDb
    }

    public open var solution: AnswersDb? = null
    public override val answers: AnswerList?
        get() = solution as? AnswerList

    public open var points: Int? = null
    public override val maxScore: Int?
        get() = points

    public open var feedback: String? = null
    public override val explanation: String?
        get() = feedback

    public open var parentSection: QuizSettings? = null
    /**
     * Yields null when parentSection is null or the stored QuizSettings is not a UnitContent.
     */
    public override val settings: UnitContent?
        get() = parentSection as? UnitContent

    public open var maxScore2: Int? = null
    public override val minScore: Int?
        get() = maxScore2

    public open var childQuestions: RealmList<QuestionItem> = RealmList()
    /**
     * A fresh ArrayList is copied from childQuestions on every read, so changes made to it are not
     * stored.
     */
    public override val choices: ArrayList<ChildItem>
        get() = ArrayList<ChildItem>(childQuestions)

}
