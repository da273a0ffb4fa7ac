/*
 * Holds six Realm-persisted string lists and hands them out through RecipientSources. Each getter
 * copies one list into a new ArrayList presized to that list's size, so callers get a separate
 * snapshot they can change without touching the stored list. An empty list yields an empty
 * ArrayList.
 */
package app.model.stringlists

import app.message.RecipientSources
import io.realm.RealmList
import io.realm.RealmObject

open class StringListsObject : RealmObject(), RecipientSources {

    open var tags: RealmList<String> = RealmList()
    open var titles: RealmList<String> = RealmList()
    open var choices: RealmList<String> = RealmList()
    open var hints: RealmList<String> = RealmList()
    open var answers: RealmList<String> = RealmList()
    open var labels: RealmList<String> = RealmList()

    /**
     * The getters map the fields in order: tags to getUsers, titles to getSystemAdmins, choices to
     * getCourses, hints to getAllUsers, answers to getBranches and labels to getGroups.
     */
    override fun getUsers(): ArrayList<String> = ArrayList<String>(tags.size).also { out ->
        tags.forEach { out.add(it) }
    }

    override fun getSystemAdmins(): ArrayList<String> = ArrayList<String>(titles.size).also { out ->
        titles.forEach { out.add(it) }
    }

    override fun getCourses(): ArrayList<String> = ArrayList<String>(choices.size).also { out ->
        choices.forEach { out.add(it) }
    }

    override fun getAllUsers(): ArrayList<String> = ArrayList<String>(hints.size).also { out ->
        hints.forEach { out.add(it) }
    }

    override fun getBranches(): ArrayList<String> = ArrayList<String>(answers.size).also { out ->
        answers.forEach { out.add(it) }
    }

    override fun getGroups(): ArrayList<String> = ArrayList<String>(labels.size).also { out ->
        labels.forEach { out.add(it) }
    }
}
