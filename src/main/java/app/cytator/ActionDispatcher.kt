/*
 * Routes one RxJava mapping function to one of many behaviours, chosen by the integer kind fixed
 * at construction, with target as the object each branch casts and works on, such as a fragment, a
 * view model, a state holder or a session. apply switches on kind. Kinds 2, 7 and 11 hand the list
 * to transformList, kinds 14 and 22 go to observableFor, and kinds 18 and 28 go to flagFor, so
 * each helper switches on the same kind again. Each branch casts input and target to the types it
 * expects, so a kind paired with the wrong target fails with a ClassCastException only when apply
 * runs. Many branches also change state on their target, such as refresh timestamps, caches,
 * permissions or cached HTML, before they return a value.
 */
package app.cytator

import filters.ExceptionFilter
import android.net.Uri
import app.session4.MultiComparator as AnswerComparator
import app.assignment.AssignmentContentViewModel
import com.engineeringacademy.android.R
import com.ixnolor.android.core.application.app.settings.DiscussionListSort
import com.ixnolor.android.core.application.ui.discussions.discussion_single.DiscussionPostsSort
import com.ixnolor.android.core.application.util.impl.RecorderServiceConnection
import com.ixnolor.android.core.application.util.view.RecorderPlayerPresenter
import com.ixnolor.android.core.application.util.view.RecordingState
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson
import optional.Optional
import app.mask.WebViewUtils.combine
import app.course.MultiFunction as ResultMapper
import app.courselist.CourseListViewModel
import app.course.model.CourseInfo
import app.courses.CourseItem
import app.courselist.AccessStatusAndCourse
import app.courselist.RefreshParams as CourseListState
import app.courses.Course
import courseutils.applySortAndFilter
import app.discussion.comment.DiscussionCommentViewModel
import app.discussion.DiscussionEditFragment
import app.discussion2.DiscussionSummary as DiscussionItem
import app.discussions.DiscussionListFragment
import app.discussions.RefreshParams as DiscussionListState
import app.discussion3.DiscussionSingleViewModel as DiscussionPostsViewModel
import app.discussion3.DiscussionSingleFragment
import app.discussion.model.DiscussionTopic
import app.ui.question.FillGapsQuestion as DragAndDropBridge
import app.feed.FeedItem
import app.feed.RecentSearchItem as RecentSearch
import app.selfcontained.FileViewerViewModel
import app.selfcontained.UrlIsHtml
import app.fillgaps.FillGapsHelper as QuestionHelper
import app.util.htmlToPlainText as cleanHtml
import app.ilt.unit.IltUnitFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.net.HttpURLConnection
import java.net.URL
import app.diagnostics2.LogImpl as AppLogger
import app.maintabs.MainTabsViewModel
import app.maintabs.Permissions
import app.callbacks.AppUtils
import app.support.SupportUtils
import base.Pair2
import app.unit.model.AnswerOption
import messages.MessageBody
import app.course.state.UnitNavigationResult
import app.result.ApiResult
import app.result.Success
import app.profile.Profile
import profile.ProfileFragment
import app.question.ui2.DragAndDropBridge as QuestionViewModel
import app.rxview.ObservableDispatch as TaskObservable
import schedulers.AppSchedulers
import app.unifiedsearch.DeleteRecentSearch
import app.unifiedsearch.ShowItem
import app.json.JsonSerializer
import app.zenrelia.SharedFilesFragment
import app.zenrelia.RefreshParams as SharedFilesViewState
import sorting.DiscussionComparators
import testing.TestInitiationResult
import app.unit.util.Failure as TestErrorEvent
import app.unit.util.UnitUtils.hasRandomQuestion as containsRandomizedQuestions
import test.unit.UnitTestViewModel as TestUnitViewModel
import app.discussion.topics.DiscussionTopicState
import app.discussion.topics.NullableIntPair
import app.unit.ui.SingleUnitViewModel
import app.ui.base.BaseUnitFragment as UnitContentFragment
import app.unit.model.AnswerList
import app.unit.model.AccessDeniedState.Companion.AVAILABLE as AvailableState
import app.unit.model.Unit as CourseUnit
import app.course2.ResultMapper as UploadMappers
import app.upload2.UploadSession
import users.KeySelectors
import app.sync.UsersRepository as UserRepository
import kotlin.collections.mutableListOf as listOfValues
import utils.logError

/**
 * kind is read again by every helper, so the same instance must be built with the target type that
 * its kind's branch casts to; kinds not listed in apply fall through to the final profile-saving
 * branch.
 */
class ActionDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : Function<Any, Any> {

    /**
     * event is ignored. Kind 18 reads completionSent from the unit fragment's view model, and
     * every other kind, in practice 28, treats target as a SimpleSuccessResponseJson and returns
     * its success flag.
     */
    fun flagFor(event: Unit): Boolean {
        return when (kind) {
            18 -> (target as UnitContentFragment).viewModel.completionSent
            else -> (target as SimpleSuccessResponseJson).success
        }
    }

    /**
     * What input holds depends on kind, and several branches ignore it and read only from target.
     */
    override fun apply(input: Any): Any {
        return when (kind) {
            0 -> {
                // The non-null assertion throws if the fragment has no view model yet.
                val viewModel = (target as CourseCompletionRulesFragment).viewModel!!
                val refreshParams = viewModel.state.refreshParams
                // A forced refresh is allowed at most once every seven seconds.
                val currentTimeMillis = System.currentTimeMillis()
                // Example: last refresh at 10000 ms and now 16000 gives 6000, which is not above
                // 7000, so the result is false and the timestamp is kept; at 17001 the result is
                // true and 17001 is stored. A gap of exactly 7000 does not count.
                val forceRefresh = if (currentTimeMillis - viewModel.lastRefreshTime > 7000) {
                    viewModel.lastRefreshTime = currentTimeMillis
                    true
                } else {
                    false
                }
                // The params object lives in the view model's state, so setting the flag changes
                // that shared instance, which is also the value returned.
                refreshParams.forceRefresh = forceRefresh
                refreshParams
            }
            1 -> {
                val fragment = target as SharedFilesFragment
                // Built only from the fragment's first-load flag with false as the second value;
                // input is not read.
                SharedFilesViewState(fragment.viewModel.state.isFirstLoad, false)
            }
            2 -> transformList(input as List<*>)
            3 -> {
                val navigationResult = input as UnitNavigationResult
                val state = navigationResult.accessStatus
                // Navigation runs only for the AVAILABLE status, but the status is returned with
                // the course in every case so that denied states still reach the caller.
                if (state == AvailableState) {
                    navigationResult.navigate.invoke()
                }
                AccessStatusAndCourse(state, target as Course)
            }
            4 -> {
                val isEnabled = input as Boolean
                val replyTarget = (target as DiscussionCommentViewModel).state.reply
                // The second value is null when the comment is not a reply.
                Pair(isEnabled, replyTarget?.id)
            }
            5 -> {
                val fragment = target as DiscussionEditFragment
                val topicSettings = fragment.viewModel.state.visibilityAndAudience
                val visibility = topicSettings.visibility
                // Only new topics are validated; when a post is being edited, the block goes
                // straight to building the topic state.
                val isNewTopic = fragment.viewModel.state.postToEdit == null
                val audience = topicSettings.audience
                val audienceTarget: NullableIntPair? = if (audience != null) {
                    // Audience type ordinal 1 fills the first id, ordinal 2 the second one.
                    when (audience.type.ordinal) {
                        1 -> NullableIntPair(audience.recipientId, null, 2)
                        2 -> NullableIntPair(null, audience.recipientId, 1)
                        else -> null
                    }
                } else {
                    null
                }
                val body = MessageBody(
                    fragment.binding.editBody.editableText.toString(),
                    fragment.binding.toolbarAttachment.attachments
                )
                val subject = fragment.binding.editSubject.editableText.toString()
                // topic stays null whenever a check leaves the block early, so the result is then
                // an empty Optional while the user sees the audience picker or an error dialog.
                var topic: DiscussionTopicState? = null

                // A new topic needs a visibility, a subject and, for audience topics, an audience.
                run validation@{
                    if (isNewTopic) {
                        if (visibility == null) {
                            fragment.showAudienceSelection(null)
                            return@validation
                        }

                        // Trimming makes a whitespace-only subject such as "   " count as empty.
                        if (subject.trim().length == 0) {
                            val subjectRequired = fragment.getString(R.string.message_error_subject_required_title)
                            val errorTitle = fragment.getString(R.string.message_title_error_message)
                            ExceptionFilter.showMessageDialog<Any>(fragment.lazyDiscardDialogPresenter.value, subjectRequired, errorTitle, false, null, null, false, null, null, 508)
                            // Focus is requested only while the fragment is still attached.
                            if (fragment.isAdded) {
                                fragment.binding.editSubject.requestFocus()
                            }
                            return@validation
                        }

                        if (visibility == DiscussionTopicVisibility.audience && audience == null) {
                            fragment.showAudienceSelection(null)
                            return@validation
                        }
                    }

                    topic = DiscussionTopicState(
                        visibility ?: DiscussionTopicVisibility.audience,
                        audienceTarget,
                        subject,
                        body
                    )
                }
                Optional(topic)
            }
            6 -> {
                val sort = input as DiscussionListSort
                val fragment = target as DiscussionListFragment
                // Items and the views handler are cleared before the new sort is applied, so the
                // list is rebuilt from nothing; the result of applySortFilter is returned.
                fragment.clearItems()
                fragment.viewsHandler.reset()
                fragment.applySortFilter(false, false, sort)
            }
            7 -> transformList(input as List<*>)
            8 -> {
                val sort = input as DiscussionPostsSort
                val fragment = target as DiscussionSingleFragment
                // Same reset-then-sort order as kind 6, here for the posts of a single discussion.
                fragment.clearItems()
                fragment.viewsHandler.reset()
                fragment.updateSortState(false, false, sort)
            }
            9 -> {
                val discussionPost = input as Optional<*>
                val viewModel = target as DiscussionPostsViewModel
                // The load is returned as an unsubscribed chain: the mapping runs on the io
                // scheduler and later stages on the ui scheduler, and the optional post from input
                // goes to the mapper.
                val posts = viewModel.useCase.loadDiscussions(false)
                val schedulers = viewModel.schedulers as AppSchedulers
                posts.observeOn(schedulers.io())
                    .map(ResultMapper(1, viewModel, discussionPost))
                    .observeOn(schedulers.ui())
            }
            10 -> {
                val optional = input as Optional<*>
                val viewModel = target as MainTabsViewModel
                // A missing profile yields false for both permission values.
                val profile = optional.value as Profile?
                val canBrowse = profile?.settings?.isPinned() ?: false
                val canMessage = profile?.settings?.isBlocked() ?: false
                val permissions = Permissions(canBrowse, canMessage)
                // The permissions are stored on the view model as well as returned.
                viewModel.permissions = permissions
                permissions
            }
            11 -> transformList(input as List<*>)
            12 -> {
                (target as ProfileFragment).viewModel.state.justRefreshed = true
                Unit
            }
            13 -> {
                val viewModel = target as QuestionViewModel
                // The HTML is built only once; while previousData is non-empty, the cached string
                // is returned unchanged.
                if (viewModel.previousData.length <= 0) {
                    var order = viewModel.answers.order

                    // With no stored order, an identity order is made and saved, for example [0,
                    // 1, 2] for three options.
                    if (order == null || order.isEmpty()) {
                        val size = viewModel.currentState()?.question?.options?.options?.size ?: 0
                        order = (0 until size).toList()
                        viewModel.answers.order = order
                    }

                    val options = viewModel.currentState()?.question?.options?.options ?: emptyList()
                    var html = ""
                    // Parity comes from the option index, not from its position in the output;
                    // with order [2, 0] both divs get data-even.
                    for (index in order) {
                        val option = options[index as Int]
                        val parity = if (index % 2 == 0) "data-even" else "data-odd"
                        html = html + "<div class=\"answer\" data-id=\"" + option.key + "\" " + parity + "> " +
                                option.value + "</div>"
                    }
                    viewModel.previousData = html
                    // Left and right answers are paired by position, and extra left entries keep
                    // one key: three left and two right give [[l0, r0], [l1, r1], [l2]]. Extra
                    // right entries are dropped.
                    val pairs = viewModel.answers?.let { answerList ->
                        val (left, right) = AppUtils.splitIntoPairs(SupportUtils.toAnswersJson(answerList)) as Pair2<List<AnswerOption>, List<AnswerOption>>
                        left.mapIndexed { i, option ->
                            listOfValues(option.key).also {
                                if (i < right.size) {
                                    it.add(right[i].key)
                                }
                            }
                        }
                    } ?: emptyList()
                    // The serialized pairs are cached next to the HTML, so both are only rebuilt
                    // together.
                    viewModel.previousPairs = (viewModel.jsonSerialization as JsonSerializer).toJson2(pairs)
                }

                viewModel.previousData
            }
            14 -> observableFor(input as Unit)
            15 -> {
                val viewModel = target as FileViewerViewModel
                val url = viewModel.state.uri.toString()
                var parsedUrl: URL? = null
                try {
                    // An address that the URL constructor rejects, such as one with no known
                    // scheme, ends up as a null parsedUrl.
                    parsedUrl = URL(url)
                } catch (e: Throwable) {
                    // An address that cannot be parsed is treated as no URL.
                }

                if (parsedUrl == null) {
                    UrlIsHtml(null, false)
                } else {
                    val state = viewModel.state
                    var isHtml = true
                    // The content type is only fetched when the state asks for the check.
                    if (state.checkContentTypeToImproveUX) {
                        // Opening the connection and reading the content type makes a network
                        // request on the calling thread; the finally block disconnects even if
                        // reading the header throws, while a failure in openConnection itself
                        // leaves apply.
                        val connection = parsedUrl.openConnection()
                        val contentType = try {
                            connection?.contentType
                        } finally {
                            (connection as? HttpURLConnection)?.disconnect()
                        }
                        // The prefix test ignores case, so "Text/HTML; charset=utf-8" counts, and
                        // a missing type means false; when the check is off, isHtml stays true.
                        isHtml = contentType?.startsWith("text/html", true) ?: false
                    }
                    // The result is written back into the view model state as well as returned.
                    state.isWebsite = isHtml
                    UrlIsHtml(url, isHtml)
                }
            }
            16 -> {
                // Pairs the stored search term with the boolean input.
                DeleteRecentSearch((target as RecentSearch).searchTerm, input as Boolean)
            }
            17 -> {
                val navigationResult = input as UnitNavigationResult
                val state = navigationResult.accessStatus
                // Same gating as kind 3: navigation only for AVAILABLE, but the status is always
                // returned, here with the feed item.
                if (state == AvailableState) {
                    navigationResult.navigate.invoke()
                }
                ShowItem(state, target as FeedItem)
            }
            18 -> flagFor(input as Unit)
            // Ignores input and passes the target unit on.
            19 -> target as CourseUnit
            20 -> {
                val course = input as CourseInfo
                val viewModel = target as SingleUnitViewModel
                // The cache is cleared and refilled in place; a unit whose visible flag is null is
                // kept, and only an explicit false drops it.
                viewModel.state.unitCache.clear()
                val state = viewModel.state
                state.unitCache.addAll(course.tags?.map { it as CourseUnit }?.filter { it.visible != false } ?: emptyList())
                viewModel.zenreLiaSubscription = course
                // The returned list is the same instance held in the state, so later changes to
                // the cache show through it.
                state.unitCache as List<CourseUnit>
            }
            21 -> {
                val result = input as ApiResult<*>
                // The identity check against Success separates a transport error from a server
                // answer. A null or unsuccessful response logs its error message, or "null", and
                // either way a single Unit is emitted so the chain goes on.
                if (result.error === Success) {
                    val response = result.value as SimpleSuccessResponseJson?
                    if (response == null || !response.success) {
                        logError(
                            (target as AssignmentContentViewModel).log,
                            "API error while trying to submit assignment reply!\nResponse message: " +
                                    (response?._error?.message ?: "null")
                        )
                    }
                } else {
                    logError(
                        (target as AssignmentContentViewModel).log,
                        "Error while trying to submit assignment reply: " + result.error
                    )
                }
                Observable.just(Unit)
            }
            22 -> observableFor(input as Unit)
            23 -> {
                val result = input as TestInitiationResult
                val unit = result.unit
                val viewModel = target as TestUnitViewModel
                val error: TestErrorEvent
                // A null unit or a unit still holding randomized questions logs a warning, sends
                // an error event and yields false; only a unit without them starts the test and
                // yields true.
                if (unit == null) {
                    (viewModel.log as AppLogger).logWarning("Test initiation returned no error, but also no unit.", null)
                    error = TestErrorEvent(null)
                } else {
                    if (!containsRandomizedQuestions(unit)) {
                        viewModel.startTest(null)
                        return true
                    }
                    (viewModel.log as AppLogger)
                        .logWarning("Test was supposed to be initiated, but still contains randomized questions.", null)
                    error = TestErrorEvent(null)
                }
                viewModel.events.onNext(error)
                false
            }
            24 -> {
                val session = target as UploadSession
                val uploader = session.useCase
                val fileUri = session.uri.toString()
                val category = session.category
                // The session URI goes through a string round trip before it is handed to the
                // upload call.
                val uri = Uri.parse(fileUri)
                val repository = uploader.serverAPI
                val uploadTask = com.instabug.bug.h_2(17, repository, uri, category)
                // Upload emissions with the same key from UPLOAD_KEY are suppressed before the
                // mapping.
                TaskObservable(1, uploadTask)
                    .distinct<Any>(KeySelectors.UPLOAD_KEY)
                    .map(UploadMappers.APPLOVIN)
            }
            25 -> {
                val recorder = (target as RecorderPlayerPresenter).recorderService as RecorderServiceConnection
                val isRecording = recorder.isRecording()
                val recording = recorder.getService()
                // A recorder with no service gives a duration of 0.
                val duration = recording?.durationMs ?: 0L
                RecordingState(duration, isRecording)
            }
            26 -> {
                val helper = input as QuestionHelper
                val values = helper.values
                val answerList = target as AnswerList
                // Options are compared after sorting, and a length mismatch is false at once. With
                // sorted option values ["a", "b"], input ["a", "b"] is true and ["b", "a"] fails
                // at index 0.
                val sortedOptions = answerList.options!!.sortedWith(AnswerComparator(0))
                // The answer is right when every value matches the sorted options in order.
                if (values.size == answerList.options!!.size) {
                    for (i in 0 until values.size) {
                        if (values[i] != sortedOptions[i].value) {
                            return false
                        }
                    }
                    return true
                }
                false
            }
            27 -> {
                val error = input as Throwable
                // Without a topic the error is rethrown so the failure passes on; with one, the
                // error is swallowed and the topic is emitted instead.
                val topic = target as DiscussionTopic?
                if (topic == null) {
                    throw error
                }
                Observable.just(Optional(topic))
            }
            28 -> flagFor(input as Unit)
            else -> {
                // Every kind not matched above lands here: the profile is saved to the
                // repository's store and the same object is passed on.
                val profileFromServer = input as UserProfileJson
                (target as UserRepository).store.saveProfile(profileFromServer)
                profileFromServer
            }
        }
    }

    /**
     * Branches on kind again; kinds 2, 7 and 11 arrive here from apply.
     */
    fun transformList(list: List<*>): List<*> {
        return when (kind) {
            2 -> {
                val state = target as CourseListState
                // Sorting and filtering use the sort and category held in the course list state.
                applySortAndFilter(list, state.sort, state.genericCategoryLiteral)
            }
            7 -> {
                val sortType = (target as DiscussionListState).sort
                val items = list as List<DiscussionItem>
                // Ordinal 0 keeps every discussion; 1 and 2 keep only those with posts, 2 also needs the flag.
                when (sortType.ordinal) {
                    0 -> items.sortedWith(
                        combine(DiscussionComparators.defaultOrder, DiscussionComparators.tieBreaker)
                    )
                    1 -> items.filter { it.replyCount > 0 }.sortedWith(
                        combine(DiscussionComparators.filteredOrder, DiscussionComparators.tieBreaker)
                    )
                    2 -> items.filter { it.replyCount > 0 && it.isRecent }.sortedWith(
                        combine(DiscussionComparators.filteredOrder, DiscussionComparators.tieBreaker)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // For kind 11 each course is wrapped in a CourseItem, and the same mutable list is
                // both stored on the view model and returned.
                val items = (list as List<Course>).map { CourseItem(it) }.toMutableList()
                (target as CourseListViewModel).courses = items
                items
            }
        }
    }

    /**
     * event is ignored; only kinds 14 and 22 reach this method.
     */
    fun observableFor(event: Unit): ObservableSource<*> {
        return when (kind) {
            14 -> {
                val bridge = target as DragAndDropBridge
                // When gap information already exists, the stored answer text is emitted at once
                // and no analysis runs.
                if (bridge.gapsInfo != null) {
                    Observable.just(bridge.answerText)
                } else {
                    // HTML is stripped from the question text, and a missing text is analyzed as
                    // an empty string.
                    val text = bridge.currentState()?.question?.text?.let { cleanHtml(it) } ?: ""
                    val source = QuestionHelper(bridge.fillGapsHelperFactory.config)
                        .analyze(text)
                        .observeOn((bridge.schedulers as AppSchedulers).io())
                    // The analysis result is mapped together with the cleaned text after switching
                    // to the io scheduler.
                    source.map(ResultMapper(5, bridge, text))
                }
            }
            else -> {
                val fragment = target as IltUnitFragment
                val session = fragment.unitDetails
                // With no unit details, an empty observable is returned, so downstream gets no
                // item, only completion.
                if (session == null) Observable.empty<Any>() else Observable.just(session)
            }
        }
    }
}
