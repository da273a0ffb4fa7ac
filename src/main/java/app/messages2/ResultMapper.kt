package app.messages2

import app.unit.model.AccessDeniedState
import app.unit.model.AvailableState
import app.unit.model.CourseAccessExpired
import app.unit.model.CourseAccessPendingStart
import app.unit.model.NoAccessState
import app.unit.model.PendingState
import app.unit.model.UnknownAccessState
import app.course.model.CourseInfo
import app.mask.WebViewUtils
import app.network.CallFailure
import app.network.HttpFailure
import app.network4.RequestBuilder
import app.profile.Profile
import app.support.SupportUtils
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory
import com.ixnolor.android.core.platform.data.entities.generated.course.AvailabilityJson
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitRulesJson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// Mapping functions over the holder's payload; the one applied is chosen by kind.
class ResultMapper(
    private val holder: RequestBuilder,
    private val kind: Int
) : Function<Any, Any> {
    /**
     * Each kind casts result to its expected type. A mismatched input throws ClassCastException.
     */
    override fun apply(result: Any): Any {
        when (kind) {
            0 -> {
                // The Int only passes the cast and its value is unused. The folder is read from
                // the payload at call time.
                result as Int

                return MessagesRefreshParams(
                    newFolder = holder.payload as MessageFolder
                )
            }

            // Any failure becomes an Observable of an access state. Only an HttpFailure whose body
            // carries a listed category gets a specific state. Other errors and a null body or
            // type fall through to AccessDeniedState.
            1 -> {
                val error: Throwable = result as Throwable

                val failure = error as? CallFailure
                val httpFailure = failure as? HttpFailure
                val body = httpFailure?.errorBody
                if (body != null) {
                    // A non-null body of any other type throws ClassCastException here.
                    val category = (body as ApiErrorJson).type
                    if (category != null) {
                        when (category) {
                            // Progress is null when the payload holds no CourseInfo.
                            ApiErrorCategory.course_access_expired -> return Observable.just(
                                CourseAccessExpired(
                                    (holder.payload as CourseInfo?)?.progress
                                )
                            )

                            ApiErrorCategory.course_access_cancelled -> return Observable.just(NoAccessState)
                            ApiErrorCategory.course_access_denied -> return Observable.just(UnknownAccessState)
                            ApiErrorCategory.course_not_active -> return Observable.just(PendingState)
                            ApiErrorCategory.course_access_pending_start -> return Observable.just(
                                CourseAccessPendingStart(
                                    (holder.payload as CourseInfo?)?.progress
                                )
                            )

                            ApiErrorCategory.course_access_missing_prerequisites -> return Observable.just(AvailableState)
                            // Listing the remaining categories keeps the when exhaustive over
                            // ApiErrorCategory. They end in AccessDeniedState.
                            ApiErrorCategory.unknown,
                            ApiErrorCategory.forbidden,
                            ApiErrorCategory.client_too_old,
                            ApiErrorCategory.security_error,
                            ApiErrorCategory.token_expired_error,
                            ApiErrorCategory.invalid_request_error,
                            ApiErrorCategory.invalid_password_error,
                            ApiErrorCategory.attachment_file_type_invalid,
                            ApiErrorCategory.locked_error -> Unit
                        }
                    }
                }
                return Observable.just(AccessDeniedState)
            }

            2 -> {
                val error = result as Throwable

                // With no CourseInfo payload, the incoming error is rethrown unchanged. Otherwise
                // the payload is converted into a CourseJson in place of the failure.
                val courseInfo = holder.payload as CourseInfo? ?: throw error

                val json = CourseJson().apply {
                    id = courseInfo.id
                    name = courseInfo.name
                    startDate = courseInfo.summary
                    endDate = courseInfo.category
                    createdAt = courseInfo.instructor
                    code = courseInfo.language
                    language = courseInfo.url
                    thumbnailUrl = courseInfo.startDate
                    coverUrl = courseInfo.code
                    setDescription(courseInfo.description)
                    summary = courseInfo.slug
                    categoryId = courseInfo.lessonCount
                    level = courseInfo.sectionCount
                    rating = courseInfo.rating
                    version = courseInfo.studentCount
                    maxAttempts = courseInfo.priority
                    completionStatus = courseInfo.completionStatus
                    rank = courseInfo.teacherCount
                    priority = courseInfo.unitCount
                    author = courseInfo.createdDate
                    paid = courseInfo.isFeatured
                    featured = courseInfo.isPublic
                    enabled = courseInfo.isArchived
                    visible = courseInfo.isEnrolled
                    isTimeSpent = courseInfo.sortOrder
                    locale = courseInfo.thumbnail
                    link = courseInfo.author
                    updatedAt = courseInfo.expiryTime
                    instructor = courseInfo.color
                    // A null list stays null instead of becoming empty. A present one is copied
                    // into a new mutable list.
                    units = courseInfo.tags?.map(SupportUtils::toCourseUnitJson)?.toMutableList()
                    // Rules are built only when settings exist. Each nested list keeps the same
                    // null-stays-null rule.
                    rules = courseInfo.settings?.let { settings ->
                        UnitRulesJson().apply {
                            sequential = settings.completionRequired
                            prerequisites =
                                settings.lessons?.map(WebViewUtils::toPrerequisiteJson)
                                    ?.toMutableList()
                            prerequisiteRuleSets =
                                settings.topics?.map(WebViewUtils::toPrerequisiteJson)
                                    ?.toMutableList()
                            passingPercentage =
                                settings.requiredScore
                            completionRule =
                                settings.completionRule
                            completeUnits =
                                settings.sections
                                    ?.map(WebViewUtils::toTerseUnitJson)
                                    ?.toMutableList()
                            scoreCalculationMethod =
                                settings.scoreMethod
                            scoreUnits =
                                settings.groups?.map(WebViewUtils::toTerseUnitJson)
                                    ?.toMutableList()
                        }
                    }
                    subtitle = courseInfo.imageUrl
                    tags = courseInfo.title
                    durationMinutes =
                        courseInfo.durationMinutes
                    maxScore = courseInfo.maxScore
                    // Availability is set only when progress exists.
                    availability = courseInfo.progress?.let { progress ->
                        AvailabilityJson().apply {
                            fromTimestamp = progress.score
                            toTimestamp = progress.timeSpent
                            retainWhenCompleted = progress.isCompleted
                        }
                    }
                    position = courseInfo.position
                }
                return json
            }

            else -> {
                // The incoming throwable is only type-checked. A null Profile payload throws a new
                // Exception that does not carry it.
                result as Throwable

                return holder.payload as Profile? ?: throw Exception()
            }
        }
    }
}
