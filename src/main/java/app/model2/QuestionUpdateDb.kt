/*
 * A Realm-stored answer update for one question, holding its options and a tree of nested updates
 * of the same type. children hands out a copy of the nested list, and setChildAnswers replaces it.
 */
package app.model2

import app.unit.model.AnswerList
import io.realm.RealmList
import io.realm.RealmObject
import model.QuestionUpdate

open class QuestionUpdateDb : RealmObject(), QuestionUpdate {
    public override var id: Int = 0

    public var answer: AnswersDb? = null
    public override val options: AnswerList?
        get() = answer as? AnswerList

    public var updates: RealmList<QuestionUpdateDb> = RealmList()
    /**
     * Copies on each read, so edits to the returned list leave updates untouched.
     */
    public override val children: ArrayList<QuestionUpdate>
        get() = updates.map { it as QuestionUpdate }.toMutableList() as ArrayList<QuestionUpdate>

    /**
     * Replaces the nested updates; every element must be a QuestionUpdateDb.
     */
    public override fun setChildAnswers(unitQuestionUpdateChildAnswers: MutableList<QuestionUpdate>?) {
        // The list is cleared before the null check, so a null argument leaves updates empty.
        updates.clear()
        unitQuestionUpdateChildAnswers?.forEach { updates.add(it as QuestionUpdateDb) }
    }
}
