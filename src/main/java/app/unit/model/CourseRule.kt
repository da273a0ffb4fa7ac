/*
 * Describes completion rules: whether completion is required, a required score and its calculation
 * method, sections and groups, lesson and topic prerequisites, and a completion rule.
 */
package app.unit.model

import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.Prerequisite
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod
import com.ixnolor.android.core.domain.entities.unit.TerseUnit

/** What UnitRulesJson offers to its readers. */
interface CourseRule {
    /**
     * Nullable like every member, so a missing flag differs from false.
     */
    val isCompletionRequired: Boolean?
    val requiredScore: Int?
    val sections: ArrayList<TerseUnit>?
    val groups: ArrayList<TerseUnit>?
    val scoreMethod: ScoreCalculationMethod?
    val lessons: ArrayList<Prerequisite>?
    val topics: ArrayList<Prerequisite>?
    val completionRule: CourseCompletionRule?
}
