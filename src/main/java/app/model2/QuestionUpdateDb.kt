package app.model2

import app.unit.model.AnswerList
import app.unit.model.QuestionUpdates
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-backed update node. Each update nests further QuestionUpdateDb objects, which forms a
 * tree.
 */
open class QuestionUpdateDb : RealmObject(), QuestionUpdates {
    public override var id: Int = 0

    public var answer: AnswersDb? = null
    public override val options: AnswerList?
        get() = answer as? AnswerList

    public var updates: RealmList<QuestionUpdateDb> = RealmList()
    /**
     * A new list is made on each read, and changes to it are not written back to updates.
     */
    public override val children: ArrayList<QuestionUpdates>
        get() = updates.map { it as QuestionUpdates }.toMutableList() as ArrayList<QuestionUpdates>
}
