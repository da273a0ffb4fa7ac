/*
 * Declares the Retrofit HTTP endpoints the app calls: domain info and sign-in, course and unit
 * content, discussions and replies, messages, files, profile and terms, and domain user search.
 * Each relative path is resolved against the base URL of the Retrofit instance that builds this
 * interface, except in getDomainMap, whose @Url argument replaces it. Identifiers travel inside
 * the path as colon-separated key:value segments rather than as query strings. Retrofit
 * URL-encodes @Path values, so a search term with spaces is encoded into its segment. Every method
 * returns an l_2 typed with the body it parses into. login is the only method that sets a header
 * itself, carrying the credentials in Authorization. The domainUsers searches page through results
 * with a limit plus an afterId or a beforeId.
 */
package app.api

import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseSharedFilesResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.SingleDiscussionResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainMapJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUsersResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageToSendJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessagesResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.message.SingleMessageResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationRequestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestRequestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.PasswordResetResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.SignInResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsAcceptanceResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventsResponseJson
import com.ixnolor.android.core.platform.data.entities.unit.UnitUpdateRequestJson
import pq.l_2
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Defines methods for communication with the server.
 */
interface ApiService {

    /**
     * Gets the domain info.
     */
    @GET("domaininfo")
    fun getDomainInfo(): l_2<DomainInfoJson>

    /**
     * Sends user credentials to server in order to get logged in.
     */
    @GET("login")
    fun login(
        @Header("Authorization") authorization: String
    ): l_2<SignInResponseJson>

    /**
     * Posts a batch of unit updates and parses the body as a map from string keys to
     * UnitUpdateResponseJson results; which key belongs to which submitted entry is set by the
     * server and the request type, not by this interface.
     */
    @POST("submitunits")
    fun submitUnits(@Body unitUpdate: UnitUpdateRequestJson): l_2<Map<String, UnitUpdateResponseJson>>

    /**
     * Initiates test units on the server.
     */
    @PATCH("initiatetestunits")
    fun initiateTestUnits(
            @Body unitsRequest: InitiateTestRequestJson
    ): l_2<SimpleSuccessResponseJson>

    /**
     * Gets a unit of a course.
     */
    @GET("zenrelia/id:{course_id},unit:{unit_id}")
    fun getCourseUnit(
            @Path("course_id") courseId: Int,
            @Path("unit_id") unitId: Int
    ): l_2<CourseUnitJson>

    /**
     * Sends ILT session registration actions.
     */
    @POST("iltsession")
    fun postIltSession(@Body registrationActions: List<ILTRegistrationRequestJson>)
            : l_2<List<ILTRegistrationResponseJson>>

    /**
     * Reports a batch of viewed-unit updates in one request body and parses a list of
     * UnitViewedUpdateResponseJson in return; nothing here ties positions in the response list to
     * positions in the request list.
     */
    @POST("courseunitsviewed")
    fun submitUnitsViewed(@Body updates: List<UnitViewedUpdateJson>): l_2<List<UnitViewedUpdateResponseJson>>

    /**
     * Fetches one course by id from the same usercourses resource that getUserCourses lists, so
     * both decode to CourseJson; for example, courseId 42 requests usercourses/id:42.
     */
    @GET("usercourses/id:{course_id}")
    fun getCourse(@Path("course_id") courseId: Int): l_2<CourseJson>

    /**
     * Fetches the terms. acceptTerms sends no body and no id, so it accepts whatever set is
     * current on the server when it is called, not a version taken from this response.
     */
    @GET("getterms")
    fun getTerms(): l_2<TermsResponseJson>

    /**
     * Accepts the current terms set on the server.
     */
    @GET("acceptterms")
    fun acceptTerms(): l_2<TermsAcceptanceResponseJson>

    /**
     * Gets the current user's profile information.
     */
    @GET("profile")
    fun getProfile(): l_2<UserProfileJson>

    /**
     * Gets the user's courses.
     */
    @GET("usercourses")
    fun getUserCourses(): l_2<List<CourseJson>>

    /**
     * Gets files [SharedFileJson] of a course.
     */
    @GET("coursefiles/id:{course_id}")
    fun getCourseFiles(@Path("course_id") courseId: Int)
            : l_2<CourseSharedFilesResponseJson>

    /**
     * Searches the user's files.
     */
    @GET("searchuserfiles/term:{search_query}")
    fun searchUserFiles(@Path("search_query") query: String): l_2<List<SharedFileJson>>

    /**
     * Searches recipients for messages.
     * @param query cannot be null
     */
    @GET("searchrecipient/term:{search_query}")
    fun searchRecipients(@Path("search_query") query: String)
            : l_2<MessageSearchRecipientsJson>

    /**
     * Gets discussions.
     */
    @GET("discussions")
    fun getDiscussions(): l_2<DiscussionsResponseJson>

    /**
     * Gets a discussion.
     */
    @GET("discussions/id:{discussion_id}")
    fun getDiscussion(@Path("discussion_id") discussionId: Int): l_2<DiscussionJson>

    /**
     * Posts a discussion comment.
     */
    @POST("replies")
    fun postReply(@Body replyToSend: DiscussionReplyToSendJson): l_2<SimpleSuccessResponseJson>

    /**
     * Edits a discussion.
     */
    @PUT("discussions/id:{discussion_id}")
    fun updateDiscussion(@Path("discussion_id") topicId: Int, @Body updatedTopic: DiscussionTopicToPostJson)
            : l_2<SimpleSuccessResponseJson>

    /**
     * Posts a new discussion.
     */
    @POST("discussions")
    fun postDiscussion(@Body topicToSend: DiscussionTopicToPostJson)
            : l_2<SingleDiscussionResponseJson>

    /**
     * Updates the "Vote" state of a reply from the user.
     */
    @PATCH("replies/id:{reply_id},voted:{vote}")
    fun updateReplyVote(@Path("reply_id") replyId: Int, @Path("vote") up: Int)
            : l_2<SimpleSuccessResponseJson>

    /**
     * Edits a discussion comment.
     */
    @PUT("replies/id:{reply_id}")
    fun updateReply(@Path("reply_id") replyId: Int, @Body updatedReply: DiscussionReplyToSendJson)
            : l_2<SimpleSuccessResponseJson>

    /**
     * Sends a message.
     */
    @POST("messages")
    fun postMessage(@Body messageToSend: MessageToSendJson): l_2<SingleMessageResponseJson>

    /**
     * Reads domain-wide statistics with no parameters. The path is camelCase, like domainUsers and
     * userEvents, unlike the all-lowercase paths around it, and it is sent exactly as written.
     */
    @GET("domainStatistics")
    fun getDomainStatistics(): l_2<DomainStatisticsResponseJson>

    /**
     * Gets messages.
     */
    @GET("messages")
    fun getMessages(): l_2<MessagesResponseJson>

    /**
     * Gets sent messages.
     */
    @GET("messages/sent:true")
    fun getSentMessages(): l_2<MessagesResponseJson>

    /**
     * Sets a message's viewed flag without a request body. Both values ride in the path, and
     * Retrofit turns the Boolean into its string form, so messageId 42 with viewed true becomes
     * messages/id:42,viewed:true. The body decodes to MessageJson, the type getMessage also
     * returns.
     */
    @PUT("messages/id:{message_id},viewed:{message_viewed}")
    fun updateMessageViewed(
            @Path("message_id") messageId: Int,
            @Path("message_viewed") viewed: Boolean
    ): l_2<MessageJson>

    /**
     * Sends a request for resetting password to server.
     */
    @GET("resetpassword/email_or_username:{email_or_username}")
    fun resetPassword(@Path("email_or_username") emailOrUsername: String)
            : l_2<PasswordResetResponseJson>

    /**
     * Searches domain users.
     */
    @GET("domainUsers/query:{search_query},limit:{limit}")
    fun searchDomainUsers(@Path("search_query") query: String, @Path("limit") limit: Int)
            : l_2<DomainUsersResponseJson>

    /**
     * Searches domain users after the given id.
     */
    @GET("domainUsers/query:{search_query},limit:{limit},afterId:{afterId}")
    fun searchDomainUsersAfter(@Path("search_query") query: String, @Path("limit") limit: Int,
                               @Path("afterId") afterId: Int)
            : l_2<DomainUsersResponseJson>

    /**
     * Searches domain users before the given id.
     */
    @GET("domainUsers/query:{search_query},limit:{limit},beforeId:{beforeId}")
    fun searchDomainUsersBefore(@Path("search_query") query: String, @Path("limit") limit: Int,
                                @Path("beforeId") beforeId: Int)
            : l_2<DomainUsersResponseJson>

    /**
     * Fetches the events of one user chosen by id; for example, userId 7 requests
     * userEvents/userId:7. It takes no limit, afterId or beforeId, unlike the domainUsers
     * searches.
     */
    @GET("userEvents/userId:{user_id}")
    fun getUserEvents(@Path("user_id") userId: Int): l_2<UserEventsResponseJson>

    /**
     * Fetches a domain user by id from the singular domainUser path and decodes it as
     * UserProfileJson, the same type getProfile returns for the signed-in user.
     */
    @GET("domainUser/id:{user_id}")
    fun getDomainUser(@Path("user_id") userId: Int): l_2<UserProfileJson>

    /**
     * Searches the audience for messages.
     */
    @GET("searchaudience/term:{search_query}")
    fun searchAudience(@Path("search_query") query: String): l_2<MessageSearchRecipientsJson>

    /**
     * Gets a message.
     */
    @GET("messages/id:{message_id}")
    fun getMessage(@Path("message_id") messageId: Int): l_2<MessageJson>

    /**
     * Deletes a discussion.
     */
    @DELETE("discussions/id:{discussion_id}")
    fun deleteDiscussion(@Path("discussion_id") topicId: Int): l_2<SimpleSuccessResponseJson>

    /**
     * Deletes a reply.
     */
    @DELETE("replies/id:{reply_id}")
    fun deleteReply(@Path("reply_id") replyId: Int): l_2<SimpleSuccessResponseJson>

    /**
     * Deletes a message.
     */
    @DELETE("messages/id:{message_id}")
    fun deleteMessage(@Path("message_id") messageId: Int): l_2<SimpleSuccessResponseJson>

    @GET
    fun getDomainMap(@Url baseUrl: String, @Query("name") name: String)
            : l_2<DomainMapJson>

}
