/*
 * One callback class serves several stream steps of the discussion edit screen, and the index
 * given at construction picks which step runs. Index 0 turns the composed topic into a request: an
 * edit of the main topic, an edit of a reply, or the post of a new topic. Indexes 1, 2 and 5 read
 * or replace the recipient held in the owner's state, 3 ties back navigation to loading, 4 opens
 * recipient selection, and any other index handles the send result. All of them read and write the
 * same owner.state, so each step sees the changes the others made.
 */
package app.discussion

import app.api.ApiService
import app.config.FileIo
import com.ixnolor.android.core.application.ui.Ids
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import app.units.screens.ScreenKind
import app.discussions.DiscussionListViewModel
import io.reactivex.rxjava3.core.Observable
import app.navigation2.BaseScreen
import kotlin.jvm.internal.Lambda
import app.discussion3.DiscussionRecipient
import app.discussion3.DiscussionSingleViewModel
import app.discussion3.DiscussionCounts
import app.discussion3.toJson
import app.discussion.model.DiscussionTopicSummary
import app.ui.animation.AppUtils
import app.anr2.MultiCaseAction
import app.sync.ResponseMapper

class DiscussionEditCallback(private val owner: UnitPresenter, private val index: Int) : Lambda<Any?>(1), functions.ErrorMapper<Any?, Any?> {

    /**
     * Shared by indexes 2 and 4: index 2 clears the recipient to a DiscussionRecipient with both
     * fields null, while any other index, here 4, navigates to the recipient selection screen.
     */
    fun handleEvent(unit: Unit) {
        val owner = this.owner
        when (index) {
            2 -> {
                owner.state.visibilityAndAudience = DiscussionRecipient(null, null)
            }

            else -> FileIo.navigate(owner.router, BaseScreen(Ids.DISCUSSION_RECIPIENTS, ScreenKind.SELECT_RECIPIENTS))
        }
    }

    override fun invoke(p1: Any?): Any? {
        val owner = this.owner
        when (index) {
            0 -> {
                // With a post to edit, the request targets that post's id; with no post, a new
                // topic is posted instead.
                val topicToPost = p1 as DiscussionTopicSummary
                val post = owner.state.postToEdit
                val repository = owner.useCase.discussionsRepository
                if (post != null) {
                    val id = post.id
                    return when (post.viewModelType) {
                        ViewModelType.MAIN_TOPIC -> {
                            val remote = repository
                            val json = AppUtils.toDiscussionTopicJson(topicToPost)
                            remote.serverAPI
                                .request(MultiCaseAction(id, json, 4))
                                .map(ResponseMapper.MODE_5)
                                .map(PostResultMapper(post, 0))
                        }

                        ViewModelType.REPLY -> {
                            // Without a topic id no reply edit is sent, and a Unit is
                            // emitted instead.
                            val topicId = owner.state.discussionId ?: return Observable.just(Unit)
                            // A reply edit carries the parent topic id and the post's depth along
                            // with the composed count and description.
                            val request = DiscussionCounts(topicId, post.depth, topicToPost.count, topicToPost.description)
                            val remote = repository
                            val json = request.toJson()
                            remote.serverAPI
                                .request(MultiCaseAction(id, json, 3))
                                .map(ResponseMapper.MODE_6)
                                .map(PostResultMapper(post, 1))
                        }
                    }
                } else {
                    val json = AppUtils.toDiscussionTopicJson(topicToPost)
                    val remote = repository
                    // The new-topic request runs and is mapped on the io scheduler, and only its
                    // result is passed to the main thread.
                    val schedulers = remote.schedulers
                    return remote.serverAPI
                        .request { (it as ApiService).postDiscussion(json) }
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.io())
                        .map(RemoteResponseMapper(remote, 3))
                        .observeOn(schedulers.main())
                }
            }

            // Ignores its input and returns the current recipient, so whichever stream emitted,
            // the recipient is re-read after that stream's own step changed it.
            1 -> return owner.state.visibilityAndAudience

            2 -> {
                handleEvent(p1 as Unit)

                return Unit
            }

            3 -> {
                // Back is enabled only while nothing loads, e.g. p1 = true gives
                // isBackButtonEnabled = false.
                owner.state.isBackButtonEnabled = !(p1 as Boolean)

                return Unit
            }

            4 -> {
                handleEvent(p1 as Unit)

                return Unit
            }

            5 -> {
                // The chosen visibility replaces the whole recipient, and its second field is
                // reset to null.
                owner.state.visibilityAndAudience = DiscussionRecipient(p1 as DiscussionTopicVisibility, null)

                return Unit
            }

            else -> {
                // Expects a Pair of a success flag and an optional topic id; a false flag, such as
                // Pair(false, null), changes nothing.
                val pair = p1 as Pair<*, *>
                val isSuccessful = pair.first as Boolean
                val topicId = pair.second as Int?
                if (isSuccessful) {
                    val post = owner.state.postToEdit
                    val router = owner.router
                    if (post != null) {
                        // An edited post reports its own id to the single-discussion screen; a new
                        // topic reports the created topic id to the list instead, and then the
                        // screen closes.
                        router.deliverResult(post.id, DiscussionSingleViewModel.TAG_PRESENTER)
                    } else {
                        router.deliverResult(topicId as Any, DiscussionListViewModel.TOPIC_CREATED_EVENT)
                    }

                    FileIo.navigateBack(router)
                }

                return Unit
            }
        }
    }
}
