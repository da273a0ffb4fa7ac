package app.model2

import app.unit.model.AnswerGroup
import app.unit.model.AnswerList
import app.unit.model.AnswerOption
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class AnswersDb : RealmObject(), AnswerList {

    private var answersList: RealmList<KeyValueEntry> = RealmList()

    private var childAnswersList: RealmList<ParentLink> = RealmList()

    private var shuffled: Boolean = false

    @Ignore
    override var order: List<*>? = null

    override val options: List<AnswerOption>?
        get() = getAnswers2().map<KeyValueEntry, AnswerOption> { it }

    override val answers: List<AnswerGroup>?
        get() = getChildAnswers().map<ParentLink, AnswerGroup> { it }

    /**
     * isRequired reports the shuffled field.
     */
    override fun isRequired(): Boolean {
        return isShuffled()
    }

    /**
     * Every element must be an KeyValueEntry, or the cast throws; the existing answers are cleared
     * before the new ones are added.
     */
    override fun setAnswers(list: List<AnswerOption>) {
        getAnswers2().clear()
        getAnswers2().addAll(list.map { it as KeyValueEntry })
    }

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    open fun getAnswers2(): RealmList<KeyValueEntry> = answersList
    open fun setAnswers(value: RealmList<KeyValueEntry>) { answersList = value }
    open fun getChildAnswers(): RealmList<ParentLink> = childAnswersList
    open fun setChildAnswers(value: RealmList<ParentLink>) { childAnswersList = value }
    open fun isShuffled(): Boolean = shuffled
    open fun setShuffled(value: Boolean) { shuffled = value }
}
