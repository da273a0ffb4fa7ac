package com.ixnolor.android.core.platform.data.entities.generated.unit

import com.squareup.moshi.Json

import com.ixnolor.android.core.domain.entities.unit.Prerequisite

import com.squareup.moshi.JsonClass
import app.unit.model.LearningPathCourse

/**
 * Every field defaults to null, so an instance built with no arguments has minValue, maxValue and
 * label all null.
 */
@JsonClass(generateAdapter = true)
public class PrerequisiteJson(
  public override var minValue: Int? = null,
  public override var maxValue: Int? = null,
  public override var label: String? = null,
) : LearningPathCourse, Prerequisite {

    @Json(name = "course_id")
    var prerequisiteId: Int? = null

    @Json(name = "course_name")
    var title: String? = null

    @Json(name = "rule_set")
    var order: Int? = null

    /** A learning path's course and group, as the access check reads them (LearningPathCourse): the JSON's course_id and rule_set. */
    override val courseId: Int? get() = prerequisiteId
    override val groupIndex: Int? get() = order
}
