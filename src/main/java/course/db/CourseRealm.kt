package course.db

import app.course.model.CourseInfo
import app.course.model.CourseProgress
import app.model2.CourseRuleDb
import app.unit.model.CourseRule
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus
import com.ixnolor.android.core.domain.entities.unit.CourseUnit
import app.model2.UnitDb
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm-stored course that exposes its private fields through the CourseInfo getters.
 */
public open class CourseRealm : RealmObject(), CourseInfo {

    private var id: Int = 0
    private var name: String? = null
    private var code: String? = null
    private var position: Int? = null
    private var title: String? = null
    private var rating: Float? = null
    private var slug: String? = null
    private var sortOrder: Int? = null
    private var featured: Boolean? = null
    private var description: String? = ""
    private var categoryName: String? = null
    private var studentCount: Int? = null
    private var enrolled: Boolean? = null
    private var thumbnail: String? = null
    private var status: String? = null
    private var author: String? = null
    private var color: String? = null
    private var summary: String? = null
    private var expiryTime: Long? = null
    private var startDate: String? = null
    private var teacherCount: Int? = null
    private var completionStatus: String? = null
    private var sectionCount: Int? = null
    private var bookmarked: Boolean? = null
    private var createdDate: String? = null
    private var maxScore: Int? = null
    private var hidden: Boolean? = null
    private var settings: String? = null
    private var imageUrl: String? = null
    /**
     * Holds UnitDb only. replaceUnits casts each element, so other CourseUnit types throw
     * ClassCastException.
     */
    private var tags: RealmList<UnitDb> = RealmList()
    private var rules: CourseRuleDb? = null
    private var unitCount: Int? = null
    private var lessonCount: Int? = null
    private var durationMinutes: Int? = null
    private var score: Int? = null
    private var category: ScheduleWindow? = null
    private var language: String? = null

    /**
     * Only a ScheduleWindow is kept. Null or any other CourseProgress clears the field to null.
     */
    public fun bindCategory(category: CourseProgress?) {
        this.category = category as? ScheduleWindow
    }

    /**
     * Stores the enum name as text. A null status is stored as "null", which getCompletionStatus
     * reads back as null.
     */
    public fun setStatus(status: CourseCompletionStatus?) {
        setCompletionStatus(status.toString())
    }

    // The members below write through the setters (and read through the getters) that a stored
    // course's proxy overrides, so that they reach its row: score is the last unit viewed,
    // maxScore the last progress time (the server's last_progress_on; lessonCount is the category id), unitCount the
    // last update time, teacherCount the progress (the server's completion_percentage, CourseJson.getTeacherCount).
    public open fun setCompletionStatus(value: String?) {
        completionStatus = value
    }

    public open fun setCompletedUnits(value: Int?) {
        lessonCount = value
    }

    public open fun setTotalTime(value: Int?) {
        maxScore = value
    }

    public open fun setUnitCount(value: Int?) {
        unitCount = value
    }

    public open fun setCompletionPercentage(value: Int?) {
        teacherCount = value
    }

    public fun setCompletionStatus(status: CourseCompletionStatus?) = setStatus(status)

    // the unit last viewed in this course
    public open fun setProgressPercent(value: Int?) {
        score = value
    }

    public fun setLastActivity(value: Int) = setTotalTime(value)

    public fun setLastUpdated(value: Int) = setUnitCount(value)

    /** The time of the newest unit view applied to this course, and that unit (the viewed-unit updates read them). */
    public fun getLastTimestamp(): Int? = getMaxScore()

    public fun setLastTimestamp(value: Int) = setTotalTime(value)

    public fun getLastUnitId(): Int? = getScore()

    public fun setLastUnitId(value: Int) = setProgressPercent(value)

    public fun setProgress(value: Int) = setCompletionPercentage(value)

    /**
     * Takes what the server sent for this course; its units (stored on their own) and what this
     * device keeps (last unit viewed and the progress times) stay. A stored course's row is
     * written by the Realm it belongs to.
     */
    public fun mergeFrom(other: CourseRealm) {
        if (this is io.realm.internal.x_2) {
            other.score = getScore()
            other.maxScore = getMaxScore()
            other.unitCount = getUnitCount()
            other.tags = getUnits()
            (v3().c as io.realm.v_2).T(other)
            return
        }
        name = other.name
        code = other.code
        position = other.position
        title = other.title
        rating = other.rating
        slug = other.slug
        sortOrder = other.sortOrder
        featured = other.featured
        description = other.description
        categoryName = other.categoryName
        studentCount = other.studentCount
        enrolled = other.enrolled
        thumbnail = other.thumbnail
        status = other.status
        author = other.author
        color = other.color
        summary = other.summary
        expiryTime = other.expiryTime
        startDate = other.startDate
        teacherCount = other.teacherCount
        completionStatus = other.completionStatus
        sectionCount = other.sectionCount
        bookmarked = other.bookmarked
        createdDate = other.createdDate
        lessonCount = other.lessonCount
        hidden = other.hidden
        settings = other.settings
        imageUrl = other.imageUrl
        rules = other.rules
        durationMinutes = other.durationMinutes
        category = other.category
        language = other.language
    }

    public open fun setBody(value: String) {
        description = value
    }

    /**
     * Always clears first, so null input leaves the list empty.
     */
    public fun replaceUnits(tags: List<CourseUnit>?) {
        getUnits().clear()
        if (tags != null) {
            getUnits().addAll(tags.map { it as UnitDb })
        }
    }

    override fun getId(): Int {
        return this.id
    }

    override fun getName(): String? {
        return this.name
    }

    override fun getCode(): String? {
        return this.code
    }

    override fun getTitle(): String? {
        return this.title
    }

    override fun getSlug(): String? {
        return this.slug
    }

    override fun getDescription(): String? {
        return this.description
    }

    override fun getPosition(): Int? {
        return this.position
    }

    override fun getSortOrder(): Int? {
        return this.sortOrder
    }

    /**
     * Null unless the stored ScheduleWindow is also a CourseProgress.
     */
    override fun getProgress(): CourseProgress? {
        return this.category as? CourseProgress
    }

    /**
     * Returns the stored category name, not the category object.
     */
    override fun getCategory(): String? {
        return this.categoryName
    }

    override fun getCompletionStatus(): CourseCompletionStatus? {
        // Missing or unrecognised text gives null instead of an exception.
        return runCatching { CourseCompletionStatus.valueOf(getCompletionStatusText() ?: "") }.getOrNull()
    }

    open fun getCompletionStatusText(): String? = completionStatus

    override fun getThumbnail(): String? {
        return this.thumbnail
    }

    open fun getStatus(): String? {
        return this.status
    }

    override fun getRating(): Float? {
        return this.rating
    }

    override fun getAuthor(): String? {
        return this.author
    }

    override fun getStudentCount(): Int? {
        return this.studentCount
    }

    override fun getTeacherCount(): Int? {
        return this.teacherCount
    }

    override fun getColor(): String? {
        return this.color
    }

    override fun getSectionCount(): Int? {
        return this.sectionCount
    }

    override fun getSummary(): String? {
        return this.summary
    }

    override fun getExpiryTime(): Long? {
        return this.expiryTime
    }

    /**
     * Returns a new list, so changes to it are not written back to tags.
     */
    override fun getTags(): ArrayList<CourseUnit> {
        return ArrayList(getUnits().map { it as CourseUnit })
    }

    /** The units in list order as the app's Unit, in a new list (AssignmentRealmTransaction finds a unit's place by it). */
    fun getUnitList(): ArrayList<app.unit.model.Unit> = ArrayList(getUnits())

    /** The stored unit list itself: what is added to it is written to the course. */
    open fun getUnits(): RealmList<UnitDb> = this.tags

    open fun getRules(): CourseRule? {
        return this.rules as? CourseRule
    }

    override fun getSettings(): CourseRule? {
        return getRules()
    }

    override fun getStartDate(): String? {
        return this.startDate
    }

    override fun getCreatedDate(): String? {
        return this.createdDate
    }

    open fun getSettingsText(): String? {
        return this.settings
    }

    override fun getMaxScore(): Int? {
        return this.maxScore
    }

    open fun getScore(): Int? {
        return this.score
    }

    override fun getImageUrl(): String? {
        return this.imageUrl
    }

    override fun getLanguage(): String? {
        return this.language
    }

    override fun getUnitCount(): Int? {
        return this.unitCount
    }

    override fun getLessonCount(): Int? {
        return this.lessonCount
    }

    override fun getDurationMinutes(): Int? {
        return this.durationMinutes
    }

    override fun isFeatured(): Boolean? {
        return this.featured
    }

    override fun isEnrolled(): Boolean? {
        return this.enrolled
    }

    open fun getBookmarked(): Boolean? {
        return this.bookmarked
    }

    open fun getHidden(): Boolean? {
        return this.hidden
    }

    override fun isArchived(): Boolean? {
        return getHidden()
    }

    // Members of the course that its JSON form holds and no field here stores: empty.
    override fun getInstructor(): String? = null

    // kept in status, which nothing else writes (a stored course's Course.imageUrl read null, the info sheet threw)
    override fun getUrl(): String? = getStatus()

    override fun isPublic(): Boolean? = null

    override fun getPriority(): Int? = null

}
