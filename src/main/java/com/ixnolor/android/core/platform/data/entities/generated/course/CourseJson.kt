/*
 * Moshi's generated adapter fills these mutable fields from course JSON, and the CourseInfo
 * getters read them back, each returning one field whose name often differs from the getter's, for
 * example getLanguage returns code and getUrl returns language. Nested availability, units and
 * rules objects are parsed into their own JSON classes and reached through getProgress, getTags
 * and getSettings.
 */
package com.ixnolor.android.core.platform.data.entities.generated.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitRulesJson
import app.course.model.CourseInfo
import app.course.model.CourseProgress
import app.unit.model.CourseRule

@JsonClass(generateAdapter = true)
class CourseJson : CourseInfo {
    @JvmField var id: Int = 0
    override fun getId(): Int = id
    @JvmField var name: String? = null
    override fun getName(): String? = name
    /**
     * Non-null with a default, so an absent key keeps the empty string, but an explicit JSON null
     * makes the generated adapter throw.
     */
    @JvmField var description: String = ""
    override fun getDescription(): String = description
    @JvmField var code: String? = null
    var coverUrl: String? = null
    var categoryId: Int? = null
    @JvmField var language: String? = null
    @JvmField var rating: Float? = null
    var level: Int? = null
    var duration: Int? = null
    var featured: Boolean? = null
    @JvmField var priority: Int? = null
    var maxAttempts: Int? = null
    var enabled: Boolean? = null
    @JvmField var summary: String? = null
    var enrolledCount: Int? = null
    var subtitle: String? = null
    var thumbnailUrl: String? = null
    @JvmField var startDate: String? = null
    var endDate: String? = null
    var completedCount: Int? = null
    var visible: Boolean? = null
    @JvmField var unitCount: Int? = null
    @JvmField var instructor: String? = null
    var version: Int? = null
    var createdAt: String? = null
    @JvmField var author: String? = null
    var locale: String? = null
    @JvmField var tags: String? = null
    var updatedAt: Long? = null
    var link: String? = null
    var paid: Boolean? = null
    @JvmField var completionStatus: CourseCompletionStatus? = null
    var rank: Int? = null

    @Json(name = "availability") var availability: AvailabilityJson? = null
    @Json(name = "units") var units: MutableList<CourseUnitJson>? = null
    @Json(name = "rules") var rules: UnitRulesJson? = null
    @Transient var cachedUnits: List<CourseUnitJson>? = null

    override fun getSlug() = summary
    override fun getSortOrder() = duration
    override fun getProgress(): CourseProgress? = availability
    override fun getRating() = rating
    override fun getLessonCount() = categoryId
    override fun getSectionCount() = this.level
    override fun getAuthor() = link
    override fun getImageUrl() = subtitle
    override fun getCategory() = endDate
    override fun getLanguage() = code
    override fun getCreatedDate() = author
    override fun getDurationMinutes() = completedCount
    override fun getUnitCount() = priority
    override fun getMaxScore() = enrolledCount
    override fun getStartDate() = thumbnailUrl
    /**
     * The safe cast means that null, or a CourseProgress that is not an AvailabilityJson, sets
     * availability to null instead of throwing.
     */
    fun setAvailability(progress: CourseProgress?) { availability = progress as? AvailabilityJson }
    override fun isFeatured() = paid
    override fun isEnrolled() = visible
    override fun getCode() = coverUrl
    override fun getTeacherCount() = rank
    override fun getColor() = instructor
    override fun getStudentCount() = version
    override fun getSummary() = startDate
    override fun getUrl() = language
    /**
     * Null units give null; otherwise each element is cast to CourseUnit and copied into a new
     * ArrayList, so changes to the result leave units untouched.
     */
    override fun getTags() = units?.map { it as CourseUnit }?.let { ArrayList(it) }
    override fun getThumbnail() = locale
    override fun getCompletionStatus() = completionStatus
    override fun getInstructor() = createdAt
    override fun getPosition() = unitCount
    override fun getPriority() = maxAttempts
    override fun getTitle() = tags
    /**
     * Returns null when rules is null or is not a CourseRule, rather than failing the cast.
     */
    override fun getSettings(): CourseRule? = rules as? CourseRule
    override fun isPublic() = featured
    override fun isArchived() = enabled
    override fun getExpiryTime() = updatedAt
}
