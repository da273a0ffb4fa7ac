/*
 * Converts between a JSON object and CourseUnitJson using Moshi. Each value is handed to a
 * per-type adapter that is fetched from the Moshi instance at construction. fromJson matches each
 * key against a fixed name table, parses its value into a local and records that the key was seen.
 * Only after the object ends does it build a CourseUnitJson from the no-argument constructor and
 * assign the seen values. toJson writes every property back under the same keys, in table order.
 * Several keys land on properties with other names, such as "questions_plaintext" on questions,
 * "questions" on questionsText, "data" on dataInternal and "type" on typeInternal.
 */
package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionMethod
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.UnitServerType

public class CourseUnitJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseUnitJson>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * depend on it: for example, index 21 is "id" and 34 is "type". Inserting or reordering a name
   * without renumbering the branches sends values to the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assignment", "compatibility",
      "craft", "delay_availability", "extra_params", "ilt", "options", "questions_plaintext",
      "video", "always_requires_initialization", "attempts_so_far", "completion",
      "completion_date", "completion_score", "completion_status", "completion_threshold",
      "completion_timestamp", "data", "divider", "divider_id", "file", "id", "marketplace_course",
      "maxtimeallowed", "mobile_compatible", "name", "offline_compatible", "questions",
      "requires_initialization", "sample", "sequental", "status", "temporary", "timelimitaction",
      "type", "unit_content_id")

  /**
   * The last argument to moshi.adapter is a field name that Moshi uses when it reports a failed
   * adapter lookup. It does not choose which JSON key the adapter handles.
   */
  private val nullableAssignmentJsonAdapter: JsonAdapter<AssignmentJson?> =
      moshi.adapter(AssignmentJson::class.java, emptySet(), "_assignment")

  private val nullableUnitCompatibilityJsonAdapter:
      JsonAdapter<UnitCompatibilityJson?> =
      moshi.adapter(UnitCompatibilityJson::class.java, emptySet(), "_compatibility")

  private val nullableCraftJsonAdapter: JsonAdapter<CraftJson?> =
      moshi.adapter(CraftJson::class.java, emptySet(), "_craft")

  private val nullableUnitDelayAvailabilityJsonAdapter:
      JsonAdapter<UnitDelayAvailabilityJson?> =
      moshi.adapter(UnitDelayAvailabilityJson::class.java, emptySet(),
      "_delay_availability")

  private val nullableExtraParamsJsonAdapter: JsonAdapter<ExtraParamsJson?> =
      moshi.adapter(ExtraParamsJson::class.java, emptySet(), "_extra_params")

  private val nullableILTJsonAdapter: JsonAdapter<ILTJson?> =
      moshi.adapter(ILTJson::class.java, emptySet(), "_ilt")

  private val nullableUnitOptionsJsonAdapter: JsonAdapter<UnitOptionsJson?> =
      moshi.adapter(UnitOptionsJson::class.java, emptySet(), "_options")

  private val nullableMutableListOfQuestionJsonAdapter:
      JsonAdapter<MutableList<QuestionJson>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, QuestionJson::class.java),
      emptySet(), "_questions_plaintext")

  private val nullableUnitVideoJsonAdapter: JsonAdapter<UnitVideoJson?> =
      moshi.adapter(UnitVideoJson::class.java, emptySet(), "_video")

  /**
   * This one Boolean adapter serves all eight Boolean keys even though it is labelled with only
   * one of them. In the same way, the Int, String and other adapters below are shared by every key
   * of their type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "always_requires_initialization")

  /**
   * This nullable Int adapter is shared by six keys, from attempts_so_far to unit_content_id. id
   * uses the separate non-nullable intAdapter instead.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "attempts_so_far")

  private val nullableUnitCompletionMethodAdapter: JsonAdapter<UnitCompletionMethod?> =
      moshi.adapter(UnitCompletionMethod::class.java, emptySet(), "completion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "completion_date")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "completion_score")

  private val nullableUnitCompletionStatusAdapter: JsonAdapter<UnitCompletionStatus?> =
      moshi.adapter(UnitCompletionStatus::class.java, emptySet(), "completion_status")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "completion_timestamp")

  /**
   * This adapter is for the primitive Int type and is used only for id. It is obtained for
   * Int::class.java, whereas the nullable adapters above use javaObjectType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * It is labelled typeInternal after the property it fills, but the JSON key it reads and writes
   * is "type".
   */
  private val nullableUnitServerTypeAdapter: JsonAdapter<UnitServerType?> =
      moshi.adapter(UnitServerType::class.java, emptySet(), "typeInternal")

  /**
   * Absent keys leave the constructor's defaults in place, while a key present with null
   * overwrites the property with null: {} keeps the default name, but {"name": null} sets it to
   * null. If a key appears twice, the later value wins, because the local is overwritten before
   * anything is assigned.
   */
  public override fun fromJson(reader: JsonReader): CourseUnitJson {
    reader.beginObject()
    var _assignment: AssignmentJson? = null
    var _compatibility: UnitCompatibilityJson? = null
    var _craft: CraftJson? = null
    var _delay_availability: UnitDelayAvailabilityJson? = null
    var _extra_params: ExtraParamsJson? = null
    var _ilt: ILTJson? = null
    var _options: UnitOptionsJson? = null
    var _questions_plaintext: MutableList<QuestionJson>? = null
    var _video: UnitVideoJson? = null
    var always_requires_initialization: Boolean? = null
    var attempts_so_far: Int? = null
    var completion: UnitCompletionMethod? = null
    var completion_date: String? = null
    var completion_score: Float? = null
    var completion_status: UnitCompletionStatus? = null
    var completion_threshold: Int? = null
    var completion_timestamp: Long? = null
    var data: String? = null
    var divider: Boolean? = null
    var divider_id: Int? = null
    var file: String? = null
    var id: Int? = null
    var marketplace_course: Boolean? = null
    var maxtimeallowed: Int? = null
    var mobile_compatible: Boolean? = null
    var name: String? = null
    var offline_compatible: Boolean? = null
    var questions: String? = null
    var requires_initialization: Boolean? = null
    var sample: Boolean? = null
    var sequental: Boolean? = null
    var status: String? = null
    var temporary: Int? = null
    var timelimitaction: String? = null
    var typeInternal: UnitServerType? = null
    var unit_content_id: Int? = null
    // Each flag turns from 0 to 1 when its key is read, even if the value was null, so the
    // assignment step can tell an absent key from a null one. id has no flag and relies on its
    // local still being null instead.
    var _assignment_set = 0
    var _compatibility_set = 0
    var _craft_set = 0
    var _delay_availability_set = 0
    var _extra_params_set = 0
    var _ilt_set = 0
    var _options_set = 0
    var _questions_plaintext_set = 0
    var _video_set = 0
    var always_requires_initialization_set = 0
    var attempts_so_far_set = 0
    var completion_set = 0
    var completion_date_set = 0
    var completion_score_set = 0
    var completion_status_set = 0
    var completion_threshold_set = 0
    var completion_timestamp_set = 0
    var data_set = 0
    var divider_set = 0
    var divider_id_set = 0
    var file_set = 0
    var marketplace_course_set = 0
    var maxtimeallowed_set = 0
    var mobile_compatible_set = 0
    var name_set = 0
    var offline_compatible_set = 0
    var questions_set = 0
    var requires_initialization_set = 0
    var sample_set = 0
    var sequental_set = 0
    var status_set = 0
    var temporary_set = 0
    var timelimitaction_set = 0
    var typeInternal_set = 0
    var unit_content_id_set = 0
    // Entries are handled in the order they appear in the input. Each branch consumes exactly one
    // value, which keeps the reader positioned at the next name.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { _assignment = nullableAssignmentJsonAdapter.fromJson(reader); _assignment_set = 1 }
        1 -> { _compatibility = nullableUnitCompatibilityJsonAdapter.fromJson(reader);
            _compatibility_set = 1 }
        2 -> { _craft = nullableCraftJsonAdapter.fromJson(reader); _craft_set = 1 }
        3 -> { _delay_availability = nullableUnitDelayAvailabilityJsonAdapter.fromJson(reader);
            _delay_availability_set = 1 }
        4 -> { _extra_params = nullableExtraParamsJsonAdapter.fromJson(reader);
            _extra_params_set = 1 }
        5 -> { _ilt = nullableILTJsonAdapter.fromJson(reader); _ilt_set = 1 }
        6 -> { _options = nullableUnitOptionsJsonAdapter.fromJson(reader); _options_set = 1 }
        // The list under "questions_plaintext" is kept apart from the "questions" string at index
        // 27. The two end up in questions and questionsText respectively.
        7 -> { _questions_plaintext = nullableMutableListOfQuestionJsonAdapter.fromJson(reader);
            _questions_plaintext_set = 1 }
        8 -> { _video = nullableUnitVideoJsonAdapter.fromJson(reader); _video_set = 1 }
        9 -> { always_requires_initialization = nullableBooleanAdapter.fromJson(reader);
            always_requires_initialization_set = 1 }
        10 -> { attempts_so_far = nullableIntAdapter.fromJson(reader); attempts_so_far_set = 1 }
        11 -> { completion = nullableUnitCompletionMethodAdapter.fromJson(reader);
            completion_set = 1 }
        12 -> { completion_date = nullableStringAdapter.fromJson(reader); completion_date_set = 1 }
        13 -> { completion_score = nullableFloatAdapter.fromJson(reader); completion_score_set = 1 }
        14 -> { completion_status = nullableUnitCompletionStatusAdapter.fromJson(reader);
            completion_status_set = 1 }
        15 -> { completion_threshold = nullableIntAdapter.fromJson(reader);
            completion_threshold_set = 1 }
        16 -> { completion_timestamp = nullableLongAdapter.fromJson(reader);
            completion_timestamp_set = 1 }
        17 -> { data = nullableStringAdapter.fromJson(reader); data_set = 1 }
        18 -> { divider = nullableBooleanAdapter.fromJson(reader); divider_set = 1 }
        19 -> { divider_id = nullableIntAdapter.fromJson(reader); divider_id_set = 1 }
        20 -> { file = nullableStringAdapter.fromJson(reader); file_set = 1 }
        // id is the only key read through a non-nullable adapter. A null value here ends parsing
        // with an exception naming id instead of being stored, so no flag is needed.
        21 -> { id = intAdapter.fromJson(reader) ?: throw Util.missingProperty("id", "id", reader) }
        22 -> { marketplace_course = nullableBooleanAdapter.fromJson(reader);
            marketplace_course_set = 1 }
        23 -> { maxtimeallowed = nullableIntAdapter.fromJson(reader); maxtimeallowed_set = 1 }
        24 -> { mobile_compatible = nullableBooleanAdapter.fromJson(reader);
            mobile_compatible_set = 1 }
        25 -> { name = nullableStringAdapter.fromJson(reader); name_set = 1 }
        26 -> { offline_compatible = nullableBooleanAdapter.fromJson(reader);
            offline_compatible_set = 1 }
        27 -> { questions = nullableStringAdapter.fromJson(reader); questions_set = 1 }
        28 -> { requires_initialization = nullableBooleanAdapter.fromJson(reader);
            requires_initialization_set = 1 }
        29 -> { sample = nullableBooleanAdapter.fromJson(reader); sample_set = 1 }
        30 -> { sequental = nullableBooleanAdapter.fromJson(reader); sequental_set = 1 }
        31 -> { status = nullableStringAdapter.fromJson(reader); status_set = 1 }
        32 -> { temporary = nullableIntAdapter.fromJson(reader); temporary_set = 1 }
        33 -> { timelimitaction = nullableStringAdapter.fromJson(reader); timelimitaction_set = 1 }
        34 -> { typeInternal = nullableUnitServerTypeAdapter.fromJson(reader); typeInternal_set = 1 }
        35 -> { unit_content_id = nullableIntAdapter.fromJson(reader); unit_content_id_set = 1 }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name lets unrecognised keys, including nested
          // objects or arrays, pass without breaking the parse.
          reader.skipValue()
        }
      }
    }
    // Properties are assigned only after the whole object has been consumed. An exception from a
    // nested adapter or from endObject therefore leaves no partly filled CourseUnitJson behind.
    reader.endObject()
    // The object starts from the no-argument constructor, so its initial property values are what
    // every key absent from the input keeps.
    val result = CourseUnitJson()
    if (_assignment_set != 0) result.assignmentField = _assignment
    if (_compatibility_set != 0) result.compatibilityField = _compatibility
    if (_craft_set != 0) result.craftField = _craft
    if (_delay_availability_set != 0) result.delayAvailabilityField = _delay_availability
    if (_extra_params_set != 0) result.extraParamsField = _extra_params
    if (_ilt_set != 0) result.iltField = _ilt
    if (_options_set != 0) result.optionsField = _options
    // The key "questions_plaintext" fills the list property questions, not the one named
    // questionsText.
    if (_questions_plaintext_set != 0) result.questions = _questions_plaintext
    if (_video_set != 0) result.videoField = _video
    if (always_requires_initialization_set != 0) result.always_requires_initialization = always_requires_initialization
    if (attempts_so_far_set != 0) result.attempts_so_far = attempts_so_far
    if (completion_set != 0) result.completion = completion
    if (completion_date_set != 0) result.completion_date = completion_date
    if (completion_score_set != 0) result.completion_score = completion_score
    if (completion_status_set != 0) result.completionStatus = completion_status
    if (completion_threshold_set != 0) result.completion_threshold = completion_threshold
    if (completion_timestamp_set != 0) result.completion_timestamp = completion_timestamp
    if (data_set != 0) result.dataInternal = data
    if (divider_set != 0) result.divider = divider
    if (divider_id_set != 0) result.divider_id = divider_id
    if (file_set != 0) result.file = file
    // With no flag, an absent id is detected by the local still being null, and then the
    // constructor's id is kept. For example, {"name":"A"} leaves result.id unchanged.
    result.id = id ?: result.id
    if (marketplace_course_set != 0) result.marketplace_course = marketplace_course
    if (maxtimeallowed_set != 0) result.maxtimeallowed = maxtimeallowed
    if (mobile_compatible_set != 0) result.mobile_compatible = mobile_compatible
    if (name_set != 0) result.name = name
    if (offline_compatible_set != 0) result.offline_compatible = offline_compatible
    // The "questions" string goes to questionsText, separate from the list assigned above.
    if (questions_set != 0) result.questionsText = questions
    if (requires_initialization_set != 0) result.requires_initialization = requires_initialization
    if (sample_set != 0) result.sample = sample
    if (sequental_set != 0) result.sequental = sequental
    if (status_set != 0) result.status = status
    if (temporary_set != 0) result.temporary = temporary
    if (timelimitaction_set != 0) result.timelimitaction = timelimitaction
    if (typeInternal_set != 0) result.typeInternal = typeInternal
    if (unit_content_id_set != 0) result.unit_content_id = unit_content_id
    return result
  }

  /**
   * All 36 keys are written in table order, whatever their values. Null properties go through
   * their nullable adapters, so whether they appear in the output depends on the writer's
   * serializeNulls setting. A null value_ itself is refused with a NullPointerException, and
   * callers that need null support wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: CourseUnitJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assignment")
    nullableAssignmentJsonAdapter.toJson(writer, value_.assignmentField)
    writer.name("compatibility")
    nullableUnitCompatibilityJsonAdapter.toJson(writer, value_.compatibilityField)
    writer.name("craft")
    nullableCraftJsonAdapter.toJson(writer, value_.craftField)
    writer.name("delay_availability")
    nullableUnitDelayAvailabilityJsonAdapter.toJson(writer, value_.delayAvailabilityField)
    writer.name("extra_params")
    nullableExtraParamsJsonAdapter.toJson(writer, value_.extraParamsField)
    writer.name("ilt")
    nullableILTJsonAdapter.toJson(writer, value_.iltField)
    writer.name("options")
    nullableUnitOptionsJsonAdapter.toJson(writer, value_.optionsField)
    writer.name("questions_plaintext")
    // The list property questions is written back under "questions_plaintext", mirroring fromJson,
    // so a round trip keeps the list and the "questions" string on their own keys.
    nullableMutableListOfQuestionJsonAdapter.toJson(writer, value_.questions)
    writer.name("video")
    nullableUnitVideoJsonAdapter.toJson(writer, value_.videoField)
    writer.name("always_requires_initialization")
    nullableBooleanAdapter.toJson(writer, value_.always_requires_initialization)
    writer.name("attempts_so_far")
    nullableIntAdapter.toJson(writer, value_.attempts_so_far)
    writer.name("completion")
    nullableUnitCompletionMethodAdapter.toJson(writer, value_.completion)
    writer.name("completion_date")
    nullableStringAdapter.toJson(writer, value_.completion_date)
    writer.name("completion_score")
    nullableFloatAdapter.toJson(writer, value_.completion_score)
    writer.name("completion_status")
    nullableUnitCompletionStatusAdapter.toJson(writer, value_.completionStatus)
    writer.name("completion_threshold")
    nullableIntAdapter.toJson(writer, value_.completion_threshold)
    writer.name("completion_timestamp")
    nullableLongAdapter.toJson(writer, value_.completion_timestamp)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.dataInternal)
    writer.name("divider")
    nullableBooleanAdapter.toJson(writer, value_.divider)
    writer.name("divider_id")
    nullableIntAdapter.toJson(writer, value_.divider_id)
    writer.name("file")
    nullableStringAdapter.toJson(writer, value_.file)
    writer.name("id")
    // id is written through the non-nullable Int adapter, matching how fromJson refuses a null id.
    intAdapter.toJson(writer, value_.id)
    writer.name("marketplace_course")
    nullableBooleanAdapter.toJson(writer, value_.marketplace_course)
    writer.name("maxtimeallowed")
    nullableIntAdapter.toJson(writer, value_.maxtimeallowed)
    writer.name("mobile_compatible")
    nullableBooleanAdapter.toJson(writer, value_.mobile_compatible)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("offline_compatible")
    nullableBooleanAdapter.toJson(writer, value_.offline_compatible)
    writer.name("questions")
    nullableStringAdapter.toJson(writer, value_.questionsText)
    writer.name("requires_initialization")
    nullableBooleanAdapter.toJson(writer, value_.requires_initialization)
    writer.name("sample")
    nullableBooleanAdapter.toJson(writer, value_.sample)
    writer.name("sequental")
    nullableBooleanAdapter.toJson(writer, value_.sequental)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("temporary")
    nullableIntAdapter.toJson(writer, value_.temporary)
    writer.name("timelimitaction")
    nullableStringAdapter.toJson(writer, value_.timelimitaction)
    // typeInternal is written under "type", the key at index 34 of options.
    writer.name("type")
    nullableUnitServerTypeAdapter.toJson(writer, value_.typeInternal)
    writer.name("unit_content_id")
    nullableIntAdapter.toJson(writer, value_.unit_content_id)
    writer.endObject()
  }

  /**
   * The capacity of 36 equals the length of the built text: 21 characters for
   * "GeneratedJsonAdapter(", 14 for "CourseUnitJson" and 1 for ')'.
   */
  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("CourseUnitJson").append(')') }
}
