/*
 * Stores one course rule as a Realm object and presents it through CourseRule. Plain values are
 * returned as stored. The four lists are copied into a new ArrayList on every read. The completion
 * rule and score method are kept as constant names and parsed into their enums only when read,
 * giving null for any name that does not parse.
 */
package app.model2

import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod
import app.unit.model.CourseRule
import com.ixnolor.android.core.domain.entities.unit.Prerequisite
import com.ixnolor.android.core.domain.entities.unit.TerseUnit
import io.realm.RealmList
import io.realm.RealmObject

open class CourseRuleDb : RealmObject(), CourseRule {

    private var requiredScoreValue: Int? = null

    private var prerequisites: RealmList<Attempt> = RealmList()

    private var blockers: RealmList<Attempt> = RealmList()

    private var locked: Boolean? = null

    /**
     * Name of a CourseCompletionRule constant; completionRule and getRule parse it again on each
     * read.
     */
    private var ruleName: String? = null

    private var units: RealmList<NamedItem> = RealmList()

    /**
     * Name of a ScoreCalculationMethod constant, parsed by scoreMethod.
     */
    private var scoreMethodName: String? = null

    private var alternateUnits: RealmList<NamedItem> = RealmList()

    /**
     * lessons reads prerequisites, topics reads blockers, sections reads units and
     * groups reads alternateUnits.
     */
    override val lessons: ArrayList<Prerequisite>?
        get() = getPrerequisites().mapTo(ArrayList()) { it }

    /**
     * Each read builds a fresh list, so adding to or removing from the result leaves the stored
     * blockers unchanged.
     */
    override val topics: ArrayList<Prerequisite>?
        get() = getBlockers().mapTo(ArrayList()) { it }

    override val sections: ArrayList<TerseUnit>?
        get() = getUnits().mapTo(ArrayList()) { it }

    override val groups: ArrayList<TerseUnit>?
        get() = getAlternateUnits().mapTo(ArrayList()) { it }

    override val requiredScore: Int?
        get() = getRequiredScore2()

    override val scoreMethod: ScoreCalculationMethod?
        get() = try {
            // A null name becomes an empty string, and valueOf matches names exactly. So the empty
            // string, or any name that differs even only in case, throws, and the throw is turned
            // into null.
            ScoreCalculationMethod.valueOf(getScoreMethodName() ?: "")
        } catch (t: Throwable) {
            null
        }

    override val completionRule: CourseCompletionRule?
        get() = try {
            CourseCompletionRule.valueOf(getRuleName() ?: "")
        } catch (t: Throwable) {
            null
        }

    /**
     * Backed by the locked field, which stays null until it is set.
     */
    override val isCompletionRequired: Boolean?
        get() = getLocked()

    // Accessors of the stored fields, which a managed object (its proxy) reads and writes through its row.
    open fun getRequiredScore2(): Int? = requiredScoreValue
    fun getRule(): CourseCompletionRule? = completionRule
    // the one number a rule carries: the required score, or the share of units for unit_percentage
    fun getPercentage(): Int? = getRequiredScore2()
    open fun getPrerequisites(): RealmList<Attempt> = prerequisites
    /**
     * Replaces the whole list rather than its contents.
     */
    open fun setPrerequisites(value: RealmList<Attempt>) { prerequisites = value }
    open fun getBlockers(): RealmList<Attempt> = blockers
    open fun setBlockers(value: RealmList<Attempt>) { blockers = value }
    open fun getLocked(): Boolean? = locked
    open fun getRuleName(): String? = ruleName
    open fun getUnits(): RealmList<NamedItem> = units
    open fun setUnits(value: RealmList<NamedItem>) { units = value }
    open fun getScoreMethodName(): String? = scoreMethodName
    open fun getAlternateUnits(): RealmList<NamedItem> = alternateUnits
    open fun setAlternateUnits(value: RealmList<NamedItem>) { alternateUnits = value }
}
