/*
 * Converts unit rule objects between JSON and UnitRulesJson using Moshi. The adapter gets one
 * sub-adapter per value type from the Moshi instance it is built with. fromJson matches keys
 * against a fixed option table, reads each value into a local, and marks it as seen. It then
 * copies only the seen values onto a freshly constructed UnitRulesJson. toJson does the reverse
 * and writes all eight keys in a fixed order, renaming three properties back to their JSON keys.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixnolor.android.core.domain.entities.unit.CourseCompletionRule
import com.ixnolor.android.core.domain.entities.unit.ScoreCalculationMethod

class UnitRulesJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnitRulesJson>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must keep this exact order; inserting a key in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("complete_units",
      "prerequisite_rule_sets", "prerequisites", "score_units",
      "complete_unit_percentage", "completion_rules", "score_calculation",
      "sequential")

  /**
   * A single list adapter serves both complete_units and score_units, since both hold
   * TerseUnitJson lists.
   */
  private val nullableMutableListOfTerseUnitJsonAdapter: JsonAdapter<MutableList<TerseUnitJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TerseUnitJson::class.java),
      emptySet(), "_complete_units")

  /**
   * This adapter is shared by prerequisite_rule_sets and prerequisites, which both decode to
   * PrerequisiteJson lists.
   */
  private val nullableMutableListOfPrerequisiteJsonAdapter:
      JsonAdapter<MutableList<PrerequisiteJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PrerequisiteJson::class.java), emptySet(), "_prerequisite_rule_sets")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "complete_unit_percentage")

  private val nullableCourseCompletionRuleAdapter: JsonAdapter<CourseCompletionRule?> =
      moshi.adapter(CourseCompletionRule::class.java, emptySet(), "completion_rules")

  private val nullableScoreCalculationMethodAdapter: JsonAdapter<ScoreCalculationMethod?> =
      moshi.adapter(ScoreCalculationMethod::class.java, emptySet(), "score_calculation")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "sequential")

  /**
   * Each key has a value variable and a _set flag so that a missing key can be told apart from an
   * explicit JSON null. A null that is present overwrites the property, while an absent key keeps
   * the constructor default. If a key appears twice, the later value wins.
   */
  override fun fromJson(reader: JsonReader): UnitRulesJson {
    var completeUnits: MutableList<TerseUnitJson>? = null
    var prerequisiteRuleSets: MutableList<PrerequisiteJson>? = null
    var prerequisites: MutableList<PrerequisiteJson>? = null
    var scoreUnits: MutableList<TerseUnitJson>? = null
    var completeUnitPercentage: Int? = null
    var completionRules: CourseCompletionRule? = null
    var scoreCalculation: ScoreCalculationMethod? = null
    var sequential: Boolean? = null
    var completeUnits_set: Boolean = false
    var prerequisiteRuleSets_set: Boolean = false
    var prerequisites_set: Boolean = false
    var scoreUnits_set: Boolean = false
    var completeUnitPercentage_set: Boolean = false
    var completionRules_set: Boolean = false
    var scoreCalculation_set: Boolean = false
    var sequential_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          completeUnits = nullableMutableListOfTerseUnitJsonAdapter.fromJson(reader)
          completeUnits_set = true
        }
        1 -> {
          prerequisiteRuleSets = nullableMutableListOfPrerequisiteJsonAdapter.fromJson(reader)
          prerequisiteRuleSets_set = true
        }
        2 -> {
          prerequisites = nullableMutableListOfPrerequisiteJsonAdapter.fromJson(reader)
          prerequisites_set = true
        }
        3 -> {
          scoreUnits = nullableMutableListOfTerseUnitJsonAdapter.fromJson(reader)
          scoreUnits_set = true
        }
        4 -> {
          completeUnitPercentage = nullableIntAdapter.fromJson(reader)
          completeUnitPercentage_set = true
        }
        5 -> {
          completionRules = nullableCourseCompletionRuleAdapter.fromJson(reader)
          completionRules_set = true
        }
        6 -> {
          scoreCalculation = nullableScoreCalculationMethodAdapter.fromJson(reader)
          scoreCalculation_set = true
        }
        7 -> {
          sequential = nullableBooleanAdapter.fromJson(reader)
          sequential_set = true
        }
      }
    }
    reader.endObject()
    // The object is built with its no-argument constructor first, and its defaults survive for
    // every key the JSON omitted. For example, JSON holding only "sequential": true changes only
    // sequential.
    var result_ = UnitRulesJson()
    if (completeUnits_set) {
      result_._complete_units = completeUnits
    }
    if (prerequisiteRuleSets_set) {
      result_._prerequisite_rule_sets = prerequisiteRuleSets
    }
    if (prerequisites_set) {
      result_._prerequisites = prerequisites
    }
    if (scoreUnits_set) {
      result_._score_units = scoreUnits
    }
    if (completeUnitPercentage_set) {
      // The JSON key complete_unit_percentage is stored as passingPercentage, and toJson writes it
      // back under the same key.
      result_.passingPercentage = completeUnitPercentage
    }
    if (completionRules_set) {
      result_.completionRule = completionRules
    }
    if (scoreCalculation_set) {
      result_.scoreCalculationMethod = scoreCalculation
    }
    if (sequential_set) {
      result_.sequential = sequential
    }
    return result_
  }

  /**
   * A null root value is rejected outright; callers wanting null support must wrap this adapter.
   * Null properties are passed to the sub-adapters, and whether they appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UnitRulesJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("complete_units")
    nullableMutableListOfTerseUnitJsonAdapter.toJson(writer, value_._complete_units)
    writer.name("prerequisite_rule_sets")
    nullableMutableListOfPrerequisiteJsonAdapter.toJson(writer, value_._prerequisite_rule_sets)
    writer.name("prerequisites")
    nullableMutableListOfPrerequisiteJsonAdapter.toJson(writer, value_._prerequisites)
    writer.name("score_units")
    nullableMutableListOfTerseUnitJsonAdapter.toJson(writer, value_._score_units)
    writer.name("complete_unit_percentage")
    nullableIntAdapter.toJson(writer, value_.passingPercentage)
    writer.name("completion_rules")
    nullableCourseCompletionRuleAdapter.toJson(writer, value_.completionRule)
    writer.name("score_calculation")
    nullableScoreCalculationMethodAdapter.toJson(writer, value_.scoreCalculationMethod)
    writer.name("sequential")
    nullableBooleanAdapter.toJson(writer, value_.sequential)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(UnitRulesJson)") }
}
