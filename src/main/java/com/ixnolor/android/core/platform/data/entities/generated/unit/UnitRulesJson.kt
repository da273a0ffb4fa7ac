/*
 * Holds a unit's course rules as parsed by Moshi from JSON and presents them through the
 * CourseRule interface. Scalar rules come straight from stored properties. The four list views
 * copy the parsed lists into fresh ArrayLists, casting each element to its domain type. The cached
 * fields are excluded from JSON, and no getter here reads them.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.Prerequisite
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod
import com.ixnolor.android.core.domain.entities.unit.TerseUnit
import app.unit.model.CourseRule

/**
 * An implementation of [CourseRule].
 * The field names come from the JSON response.
 */
@JsonClass(generateAdapter = true)
public class UnitRulesJson : CourseRule {
    override val isCompletionRequired: Boolean?
        get() = this@UnitRulesJson.sequential

    override val requiredScore: Int?
        get() = this@UnitRulesJson.passingPercentage

    /**
     * Builds a new ArrayList on every call, so a caller that changes the result leaves
     * _complete_units untouched. Null stays null, an empty list gives an empty list, and three
     * parsed units give a list of three in the same order. The cast throws if an element is not a
     * TerseUnit.
     */
    override val sections: ArrayList<TerseUnit>?
        get() = this@UnitRulesJson._complete_units?.map { it as TerseUnit }?.let { ArrayList(it) }

    override val groups: ArrayList<TerseUnit>?
        get() = this@UnitRulesJson._score_units?.map { it as TerseUnit }?.let { ArrayList(it) }

    override val scoreMethod: ScoreCalculationMethod?
        get() = this@UnitRulesJson.scoreCalculationMethod

    /**
     * Uses the same copy-and-cast pattern as sections, applied to the parsed prerequisites.
     */
    override val lessons: ArrayList<Prerequisite>?
        get() = this@UnitRulesJson._prerequisites?.map { it as Prerequisite }?.let { ArrayList(it) }

    override val topics: ArrayList<Prerequisite>?
        get() = this@UnitRulesJson._prerequisite_rule_sets?.map { it as Prerequisite }?.let { ArrayList(it) }

    var passingPercentage: Int? = null

    @Json(name = "prerequisites")
    var _prerequisites: MutableList<PrerequisiteJson>? = null

    /**
     * Marked transient, so Moshi neither reads nor writes it, and it stays null after parsing.
     */
    @Transient
    var cachedPrerequisites: List<PrerequisiteJson>? = null

    @Json(name = "prerequisite_rule_sets")
    var _prerequisite_rule_sets: MutableList<PrerequisiteJson>? = null

    @Transient
    var cachedPrerequisiteRuleSets: List<PrerequisiteJson>? = null

    var sequential: Boolean? = null

    override var completionRule: CourseCompletionRule? = null

    @Json(name = "complete_units")
    var _complete_units: MutableList<TerseUnitJson>? = null

    @Transient
    var cachedCompleteUnits: List<TerseUnitJson>? = null

    var scoreCalculationMethod: ScoreCalculationMethod? = null

    @Json(name = "score_units")
    var _score_units: MutableList<TerseUnitJson>? = null

    @Transient
    var cachedScoreUnits: List<TerseUnitJson>? = null
}
