package app.model2

import app.unit.model.AnswerList
import app.unit.model.AnswerOption
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class QuestionDb : RealmObject(), AnswerList {

    private var answers: RealmList<KeyValueEntry> = RealmList()

    private var childAnswers: RealmList<ParentLink> = RealmList()

    private var shuffled: Boolean = false

    @Ignore
    private var order: List<*>? = null

    override fun getOptions(): List<KeyValueEntry>? {
        return answers.map { it }
    }

    override fun getAnswers(): List<ParentLink>? {
        return childAnswers.map { it }
    }

    override fun getOrder(): List<*>? {
        return order
    }

    override fun setOrder(list: List<*>) {
        order = list
    }

    /**
     * isRequired reports the shuffled field.
     */
    override fun isRequired(): Boolean {
        return shuffled
    }

    /**
     * Every element must be an KeyValueEntry, or the cast throws; the existing answers are cleared
     * before the new ones are added.
     */
    override fun setAnswers(list: List<AnswerOption>) {
        answers.clear()
        answers.addAll(list.map { it as KeyValueEntry })
    }

}
