package app.model2

import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod
import app.unit.model.CourseRule
import io.realm.RealmList
import io.realm.RealmObject

open class CourseRuleDb : RealmObject(), CourseRule {

    private var requiredScore: Int? = null

    private var prerequisites: RealmList<Attempt> = RealmList()

    private var blockers: RealmList<Attempt> = RealmList()

    private var locked: Boolean? = null

    private var ruleName: String? = null

    private var units: RealmList<NamedItem> = RealmList()

    private var scoreMethodName: String? = null

    private var alternateUnits: RealmList<NamedItem> = RealmList()

    /**
     * getLessons reads prerequisites, getTopics reads blockers, getSections reads units and
     * getGroups reads alternateUnits.
     */
    override fun getLessons(): List<Attempt?>? {
        return prerequisites.map { it }
    }

    override fun getTopics(): List<Attempt?>? {
        return blockers.map { it }
    }

    override fun getSections(): List<NamedItem?>? {
        return units.map { it }
    }

    override fun getGroups(): List<NamedItem?>? {
        return alternateUnits.map { it }
    }

    override fun getRequiredScore(): Int? {
        return requiredScore
    }

    /**
     * The enum is stored by name. A null name becomes "", and valueOf throws for that or any
     * unknown name, so the result is null.
     */
    override fun getScoreMethod(): ScoreCalculationMethod? {
        return try {
            ScoreCalculationMethod.valueOf(scoreMethodName ?: "")
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Same name lookup: an unknown or missing rule name gives null.
     */
    override fun getCompletionRule(): CourseCompletionRule? {
        return try {
            CourseCompletionRule.valueOf(ruleName ?: "")
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * isCompletionRequired is backed by locked.
     */
    override fun isCompletionRequired(): Boolean? {
        return locked
    }
}
