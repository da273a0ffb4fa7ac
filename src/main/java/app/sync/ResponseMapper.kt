/*
 * Converts values from network and sync calls into the shapes their callers need, using one
 * ValueMapper class whose integer mode selects a single conversion inside apply. The companion
 * holds one shared instance per mode, so callers pick a mapper by field instead of building one.
 * Many modes only cast and pass the value through, while others read success flags, map lists,
 * build discussion JSON, or turn call outcomes into Optionals, error Observables or result
 * wrappers. Modes 28 and 24 fit together: 28 builds a Pair2 of server data and an ApiResult from
 * an Event, and 24 takes that ApiResult back out.
 */
package app.sync

import com.ixnolor.android.core.domain.entities.server.ApiErrorCategory
import com.ixnolor.android.core.domain.entities.unit.InitiateTestError
import com.ixnolor.android.core.domain.entities.unit.UnitViewedUpdateResponse
import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionAudienceOptionsJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUsersResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageSenderJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageRecipientsJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.PasswordResetResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsAcceptanceResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventsResponseJson
import com.squareup.moshi.JsonDataException as u_2
import app.model2.UnitUpdateDb
import app.model2.Counters
import app.api.ApiException
import app.discussion.model.DiscussionTopic
import app.discussion.model.DiscussionPost
import app.senders.toMessageSender
import attachmentjson.AttachmentJsonMappers
import app.ui.animation.AppUtils
import app.message.Recipient
import utils.SurveyUtils
import base.Pair2
import optional.Optional
import events.Event
import io.reactivex.rxjava3.core.Observable
import com.ixnolor.android.core.platform.data.entities.generated.server.ApiErrorJson as ApiErrorDetails
import functions.ValueMapper
import app.result.ApiResult
import app.network.HttpFailure
import app.network.CallFailure
import app.result.CallFailureError
import app.result.ErrorResult
import app.result.ThrowableError
import app.result.EmptyError
import app.result.NoFailure
import app.result.ParseFailure
import app.result.Success

/**
 * The only state is mode, fixed at construction, so one instance gives the same conversion on
 * every call.
 */
class ResponseMapper(private val mode: Int) : ValueMapper<Any?, Any?> {
    companion object {
        /**
         * Each field wraps the mode number written beside it, and apply's branch of that number is
         * the one it runs.
         */
        @JvmField val MODE_0 = ResponseMapper(0)
        @JvmField val MODE_1 = ResponseMapper(1)
        @JvmField val MODE_2 = ResponseMapper(2)
        @JvmField val MODE_3 = ResponseMapper(3)
        @JvmField val MODE_4 = ResponseMapper(4)
        @JvmField val MODE_5 = ResponseMapper(5)
        @JvmField val MODE_6 = ResponseMapper(6)
        @JvmField val MODE_7 = ResponseMapper(7)
        @JvmField val MODE_8 = ResponseMapper(8)
        @JvmField val MODE_9 = ResponseMapper(9)
        @JvmField val MODE_10 = ResponseMapper(10)
        @JvmField val MODE_11 = ResponseMapper(11)
        @JvmField val MODE_12 = ResponseMapper(12)
        @JvmField val MODE_13 = ResponseMapper(13)
        @JvmField val MARK_READ = ResponseMapper(14)
        @JvmField val MODE_15 = ResponseMapper(15)
        @JvmField val MODE_16 = ResponseMapper(16)
        @JvmField val ACCEPT_TERMS_MAPPER = ResponseMapper(17)
        @JvmField val MODE_18 = ResponseMapper(18)
        @JvmField val MODE_19 = ResponseMapper(19)
        @JvmField val USER_EVENTS = ResponseMapper(20)
        @JvmField val MODE_21 = ResponseMapper(21)
        @JvmField val GET_TERMS_MAPPER = ResponseMapper(22)
        @JvmField val RECOVERY = ResponseMapper(23)
        @JvmField val MODE_24 = ResponseMapper(24)
        @JvmField val MODE_25 = ResponseMapper(25)
        @JvmField val MESSAGE_LIST = ResponseMapper(26)
        @JvmField val MODE_27 = ResponseMapper(27)
        @JvmField val MODE_28 = ResponseMapper(28)
        @JvmField val MODE_29 = ResponseMapper(29)
        @JvmField val WRAP_RESULT = ResponseMapper(30)
    }

    /**
     * Every branch casts its input without checking it first, so an input of the wrong type throws
     * ClassCastException. Mode values outside 0 to 30 fall into the last branch, which expects a
     * List.
     */
    override fun apply(value: Any?): Any? {
        // Every branch ends in a return or a throw, so control never falls through from one mode
        // into the next.
        when (mode) {
            0 -> {
                // convertResponseToError
                val r: Event<*> = value as Event<*>
                // A successful Event whose body has success set to true skips this block and
                // reaches the final Optional(null).
                if (r.isSuccess()) {
                    val responseBody = r.value() as SimpleSuccessResponseJson?
                    if (!(responseBody != null && responseBody.success)) {
                        // The error is used only when it is an ApiErrorDetails; a missing error or
                        // type gives InitiateTestError.unknown.
                        val c = (r.value() as SimpleSuccessResponseJson?)?.error.let { if(it is ApiErrorDetails) it else null }?.type
                        return if (c == ApiErrorCategory.invalid_password_error) {
                            Optional(InitiateTestError.invalid_password_error)
                        } else {
                            Optional(InitiateTestError.unknown)
                        }
                    }
                }
                if (r.isFailure()) {
                    // Failures that are not HttpFailure are rethrown as they are, so the caller's
                    // error path handles them.
                    val failure = r.throwable().let { if(it is HttpFailure) it else null } ?: throw r.throwable()!!
                    // An HttpFailure without an errorBody also rethrows the original throwable
                    // rather than reporting an error value.
                    val details = failure.errorBody ?: throw r.throwable()!!
                    // unknown error names map to an empty result
                    return try {
                        // valueOf needs the exact constant name, so an errorBody whose text is
                        // invalid_password_error gives
                        // Optional(InitiateTestError.invalid_password_error), while any other text
                        // makes valueOf throw and the catch returns Optional(null).
                        Optional(InitiateTestError.valueOf(details.toString()))
                    } catch (e: Throwable) {
                        Optional(null)
                    }
                }
                // Reached for a success whose body reports success, and for an Event that is
                // neither success nor failure.
                return Optional(null)

            }
            1 -> {
                val r = value as Map<*,*>
                // The cast checks only that the value is a Map; keys and values are returned
                // untouched.
                return  r

            }
            2 -> {
                // Each row becomes one converted entity, passing null as the second argument, so
                // the output list has the same length and order as the input.
                val entities: List<UnitUpdateDb> = value as List<UnitUpdateDb>
                return entities.map { u ->
                    SurveyUtils.toQuizAttemptEntity(u, null)
                }

            }
            3 -> {
                val entities: List<Counters> = value as List<Counters>
                return entities.map { u ->
                    SurveyUtils.toViewedUnitEntity(u, null)
                }

            }
            4 -> {
                // Every element must also be a UnitViewedUpdateResponse, or the cast inside map
                // throws.
                return  (value as List<UnitViewedUpdateResponseJson>).map { it as UnitViewedUpdateResponse }
            }
            5 -> {
                val preUpdateResponse = value as SimpleSuccessResponseJson
                // Every arm of this inner when returns the same success flag, so modes 5, 6, 8, 9
                // and 11 all give back preUpdateResponse.success as a Boolean.
                return  when(mode) {
                    5 -> preUpdateResponse.success
                    6 -> preUpdateResponse.success
                    8 -> preUpdateResponse.success
                    9 -> preUpdateResponse.success
                    else -> {preUpdateResponse.success}
                }

            }
            6 -> {
                val preUpdateResponse = value as SimpleSuccessResponseJson
                return when(mode) {
                    5 -> preUpdateResponse.success
                    6 -> preUpdateResponse.success
                    8 -> preUpdateResponse.success
                    9 -> preUpdateResponse.success
                    else -> {preUpdateResponse.success}
                }
            }
            7 -> {
                val entities: MessageSearchRecipientsJson = value as MessageSearchRecipientsJson
                // Passed through unchanged once the cast succeeds, as in mode 15.
                return  entities

            }
            8 -> {
                val preUpdateResponse = value as SimpleSuccessResponseJson
                return  when(mode) {
                    5 -> preUpdateResponse.success
                    6 -> preUpdateResponse.success
                    8 -> preUpdateResponse.success
                    9 -> preUpdateResponse.success
                    else -> {preUpdateResponse.success}
                }
            }
            9 -> {
                val preUpdateResponse = value as SimpleSuccessResponseJson
                return  when(mode) {
                    5 -> preUpdateResponse.success
                    6 -> preUpdateResponse.success
                    8 -> preUpdateResponse.success
                    9 -> preUpdateResponse.success
                    else -> {preUpdateResponse.success}
                }
            }
            10 -> {
                val entities: List<DiscussionTopic> = value as List<DiscussionTopic>
                // Builds one DiscussionJson per topic, keeping the list's order.
                return entities.map { u ->
                    DiscussionJson().apply {
                        // Each target field takes the source field written on its right; the pairs
                        // follow these assignments, not matching names, so check both types before
                        // changing either side.
                        id = u.id
                        title = u.title
                        bodySimplified = u.updatedAt
                        body =u.content
                        viewed = u.isLocked
                        timestamp = u.viewCount
                        timestampFormatted = u.createdAt
                        lastReplyTimestamp = u.posterId
                        lastReplyTimestampFormatted = u.url
                        lastReplyFromFormatted = u.subtitle
                        // The converted sender is kept only if it is a MessageSenderJson;
                        // otherwise, or with no author, the field is null.
                        _sender = u.authorInfo?.toMessageSender().let { if(it is MessageSenderJson) it else null }
                        // A topic with no category gets null recipients; each list is cast to
                        // List<String>? without checking its elements.
                        _recipients = u.category?.let { recipient ->
                            MessageRecipientsJson().apply {
                                _users = recipient.users as List<String>?
                                _courses = recipient.systemAdmins as List<String>?
                                _coursesInstructors = recipient.courses as List<String>?
                                _groups = recipient.allUsers as List<String>?
                                _branches = recipient.branches as List<String>?
                                _customReports = recipient.groups as List<String>?
                            }
                        }.let { if(it is MessageRecipientsJson) it else null }
                        // Attachments become JSON only when present and the conversion yields an
                        // AttachmentJson; otherwise null.
                        _attachment = u.attachments?.let { AttachmentJsonMappers.toAttachmentJson(it) }.let { if(it is AttachmentJson) it else null }
                        // The poster's children fill the course entries and its items fill the
                        // group entries; each element must be a Recipient or the cast throws.
                        _audience_options = u.poster?.let {
                            DiscussionAudienceOptionsJson().apply {
                                _courses = it.children?.map { AppUtils.toMessageRecipientInfo(it as Recipient) }?.toMutableList()
                                _groups = it.items?.map { AppUtils.toMessageRecipientInfo(it as Recipient) }?.toMutableList() }
                        }.let { if(it is DiscussionAudienceOptionsJson) it else null }
                        visibility_options = u.visibility
                        total_replies = u.replyCount
                        // Null replies leave _replies null; each reply otherwise gets its own
                        // sender and attachment conversion, in the same order.
                        _replies = (u.replies as ArrayList<DiscussionPost>?)?.map { r ->
                            DiscussionReplyJson().apply {
                                id = r.id
                                body = r.updatedAt
                                content = r.content
                                _sender = r.authorInfo?.toMessageSender().let { if(it is MessageSenderJson) it else null }
                                replyCount = r.replyCount
                                viewCount = r.viewCount
                                createdAt = r.createdAt
                                parentId = r.parentId
                                _attachment = r.attachments?.let { AttachmentJsonMappers.toAttachmentJson(it) }.let { if(it is AttachmentJson) it else null }
                                score = r.score
                                isEdited = r.isEdited
                                localText = r.body
                            }
                        }?.toMutableList()
                        localText = u.body
                        can_be_modified_before_timestamp = u.parentId
                    }
                }
            }
            11 -> {
                val preUpdateResponse = value as SimpleSuccessResponseJson
                return  when(mode) {
                    5 -> preUpdateResponse.success
                    6 -> preUpdateResponse.success
                    8 -> preUpdateResponse.success
                    9 -> preUpdateResponse.success
                    else -> {preUpdateResponse.success}
                }
            }
            12 -> {
                // The Boolean is only checked by the cast; its value is ignored and the result is
                // true even for false.
                val preUpdateResponse = value as Boolean
                return  true
            }
            13 -> {
                val preUpdateResponse = value as List<*>
                // An empty list gives Optional(null); a list [a, b] gives Optional(a).
                return Optional(preUpdateResponse.firstOrNull())
            }
            14 -> {
                val preUpdateResponse = value as MessageJson
                // Any MessageJson counts as success; its content is not read.
                return  true
            }
            15 -> {
                val entities: MessageSearchRecipientsJson = value as MessageSearchRecipientsJson
                return  entities

            }
            16 -> {
                val entities: List<*> = value as List<*>
                return entities
            }
            17 -> {
                val preUpdateResponse = value as TermsAcceptanceResponseJson
                // Modes 17 to 23 each check the type by casting and return the same object
                // unchanged.
                return preUpdateResponse
            }

            18 -> {
                val preUpdateResponse = value as DomainStatisticsResponseJson
                return preUpdateResponse
            }
            19 -> {
                val preUpdateResponse = value as DomainUsersResponseJson
                return preUpdateResponse

            }
            20 -> {
                val preUpdateResponse = value as UserEventsResponseJson
                return preUpdateResponse

            }
            21 -> {
                val preUpdateResponse = value as UserProfileJson
                return preUpdateResponse

            }
            22 -> {
                val preUpdateResponse = value as TermsResponseJson
                return preUpdateResponse

            }
            23 -> {
                val preUpdateResponse = value as PasswordResetResponseJson
                return preUpdateResponse

            }
            24 -> {
                // Takes the ApiResult out of a pair such as mode 28 builds; a second value of
                // another type throws ClassCastException.
                return (value as Pair2<*, *>).second as ApiResult<*>
            }
            25 -> {
                val t: Throwable = value as Throwable

                // Only a CallFailure keeps its details; any other throwable is dropped here.
                val error =
                    if (t is CallFailure) {
                        t
                    } else {
                        null
                    }

                // This returns an Observable that signals the ErrorResult when subscribed instead
                // of throwing now; non-CallFailure throwables become NoFailure, so their original
                // cause is not passed on.
                return Observable.error<Any>(ErrorResult(if (error != null) CallFailureError(error) else NoFailure))
            }
            26 -> {
                val r = value as api.ApiResult
                // Returns the body when it is non-null, otherwise throws the result, which
                // therefore has to be a Throwable.
                return r.body ?: throw r.result
            }
            27 -> {
                val value =  value as UploadedAttachmentResponseJson
                // Builds a key from the hash code, file id and file name, for example
                // 123_f9_a.pdf; with no data the template prints null twice, giving 123_null_null.
                return  "${value.hashCode()}_${value.data?.fileId}_${value.data?.fileName}"
            }
            28 -> {
                // pairs the server data of a failed call with the call's result
                val event = value as Event<*>
                // A null payload is checked first, so such an Event yields EmptyError even if it
                // also reports failure.
                val apiResult: Pair2<Any?, ApiResult<*>>  = if (event.payload == null) {
                    Pair2(null,
                        ApiResult<Any>(null, EmptyError) ) }
                else if (event.isFailure()) {
                    // Only an ApiException carries server data and a typed error; other throwables
                    // leave exception null.
                    val exception = event.throwable().let { if(it is ApiException) it else null }
                    if (exception?.error != null) {
                        Pair2(exception.data,
                            ApiResult<Any>(null, exception.error) )
                    } else {
                        // Failures without a typed error keep the throwable itself inside
                        // ThrowableError.
                        Pair2(null,
                            ApiResult<Any>(null, ThrowableError(event.throwable())) )
                    } }
                else {
                    // data
                    if (event.value() == null) {
                        // A success that carries no value is reported as a ParseFailure rather
                        // than a Success holding null.
                        Pair2(null,
                            ApiResult<Any>(null, ParseFailure(u_2("No data serialized (2)."))) )
                    } else {
                        // On success the data slot stays null; the value travels inside the
                        // ApiResult.
                        Pair2(null, ApiResult(event.value(), Success) )}}
               return apiResult
            }
            29 -> {
                val entities: List<*> = value as List<*>
                return entities
            }
            // Builds api.ApiResult, a different type from the app.result.ApiResult that modes 24
            // and 28 use.
            30 -> {
                // the call's answer as a successful result
                return api.ApiResult(value, api.CallSuccess.INSTANCE)
            }
            else -> {
                // Mode numbers without their own branch land here, returning the list unchanged
                // after the cast.
                val entities: List<*> = value as List<*>
                return entities
            }
        }
    }
}
