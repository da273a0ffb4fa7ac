/*
 * Converts values in reactive pipelines according to kind, reading holder.value as a different
 * type in each branch. Kind 0 ignores its Int input and emits refresh parameters for the held
 * MessageFolder, as the message folder screen does for unread counts. Kind 1 maps an HTTP
 * failure's API error category to a one-item Observable of a course access state, falling back to
 * AccessDeniedState.DEFAULT. Kind 2 recovers from an error by rebuilding a CourseJson from the
 * held CourseInfo. Any other kind returns the held Profile, and both kinds throw when nothing is
 * held.
 */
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
import model.ValueHolder as RequestBuilder
import app.profile.Profile
import app.support.SupportUtils
import app.model2.UnitDb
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
    override fun apply(result: Any): Any {
        when (kind) {
            0 -> {
                // Hard cast: a non-Int input throws ClassCastException; the number is otherwise
                // unused.
                result as Int

                // A null or non-folder holder value throws here rather than producing parameters.
                return MessagesRefreshParams(
                    holder.value as MessageFolder
                )
            }

            1 -> {
                val error: Throwable = result as Throwable

                // Safe casts, so only an HttpFailure with an error body reaches the category
                // switch. Any other throwable, and a body whose type is null, gets the default
                // state at the end.
                val failure = error as? CallFailure
                val httpFailure = failure as? HttpFailure
                val body = httpFailure?.errorBody
                if (body != null) {
                    // Unlike the casts above, this one throws if the body is not an ApiErrorJson.
                    val category = (body as ApiErrorJson).type
                    if (category != null) {
                        when (category) {
                            // Progress comes from the held CourseInfo; with nothing held it is
                            // passed as null.
                            ApiErrorCategory.course_access_expired -> return Observable.just(
                                CourseAccessExpired(
                                    (holder.value as CourseInfo?)?.progress
                                )
                            )

                            ApiErrorCategory.course_access_cancelled -> return Observable.just(NoAccessState)
                            ApiErrorCategory.course_access_denied -> return Observable.just(UnknownAccessState)
                            ApiErrorCategory.course_not_active -> return Observable.just(PendingState)
                            ApiErrorCategory.course_access_pending_start -> return Observable.just(
                                CourseAccessPendingStart(
                                    (holder.value as CourseInfo?)?.progress
                                )
                            )

                            ApiErrorCategory.course_access_missing_prerequisites -> return Observable.just(AvailableState)
                            // These categories leave the when without returning. For example,
                            // token_expired_error yields AccessDeniedState.DEFAULT, while
                            // course_access_denied returned UnknownAccessState above.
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
                return Observable.just(AccessDeniedState.DEFAULT)
            }

            2 -> {
                val error = result as Throwable

                // With no cached CourseInfo, the incoming error is rethrown unchanged, so the
                // failure continues downstream; otherwise the cached course is returned as JSON
                // instead.
                val courseInfo = holder.value as CourseInfo? ?: throw error

                // Each value is copied from the cached CourseInfo into a fresh CourseJson; nested
                // values are converted, and a null list, settings or progress stays null.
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
                    description = courseInfo.description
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
                    duration = courseInfo.sortOrder
                    locale = courseInfo.thumbnail
                    link = courseInfo.author
                    updatedAt = courseInfo.expiryTime
                    instructor = courseInfo.color
                    // Each tag is cast to UnitDb, so an element of another type throws
                    // ClassCastException.
                    units = courseInfo.tags?.map { SupportUtils.toCourseUnitJson(it as UnitDb) }?.toMutableList()
                    rules = courseInfo.settings?.let { settings ->
                        UnitRulesJson().apply {
                            sequential = settings.isCompletionRequired
                            _prerequisites =
                                settings.lessons?.map(WebViewUtils::toPrerequisiteJson)
                                    ?.toMutableList()
                            _prerequisite_rule_sets =
                                settings.topics?.map(WebViewUtils::toPrerequisiteJson)
                                    ?.toMutableList()
                            passingPercentage =
                                settings.requiredScore
                            completionRule =
                                settings.completionRule
                            _complete_units =
                                settings.sections
                                    ?.map(WebViewUtils::toTerseUnitJson)
                                    ?.toMutableList()
                            scoreCalculationMethod =
                                settings.scoreMethod
                            _score_units =
                                settings.groups?.map(WebViewUtils::toTerseUnitJson)
                                    ?.toMutableList()
                        }
                    }
                    subtitle = courseInfo.imageUrl
                    tags = courseInfo.title
                    completedCount =
                        courseInfo.durationMinutes
                    enrolledCount = courseInfo.maxScore
                    // Availability is built only when progress is present, taking its three values
                    // from the progress object.
                    availability = courseInfo.progress?.let { progress ->
                        AvailabilityJson().apply {
                            fromTimestamp = progress.score
                            toTimestamp = progress.timeSpent
                            retainWhenCompleted = progress.isCompleted
                        }
                    }
                    unitCount = courseInfo.position
                }
                return json
            }

            else -> {
                // The throwable is only type-checked here and is never rethrown by this branch.
                result as Throwable

                // Any kind other than 0, 1 and 2 lands here. With no Profile held, a new
                // message-less Exception replaces the incoming error, and a held value of another
                // type throws ClassCastException.
                return holder.value as Profile? ?: throw Exception()
            }
        }
    }
}
