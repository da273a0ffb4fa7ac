package app.discussion

import app.config.navigateTo
import app.config.popScreen
import app.unit.ui.ServiceCall
import com.ixnolor.android.core.application.ui.Ids
import com.ixnolor.android.core.application.ui.discussions.discussion_single.list_components.ViewModelType
import com.ixnolor.android.core.domain.entities.discussion.DiscussionTopicVisibility
import app.units.screens.DiscussionScreenFactories
import app.discussions.DiscussionListViewModel
import io.reactivex.rxjava3.core.Observable
import app.navigation2.BaseScreen
import kotlin.jvm.internal.Lambda
import lb.toReplyJson
import app.discussion3.DiscussionRecipient
import app.discussion3.DiscussionSingleViewModel
import app.discussion3.ReplyRequest
import app.discussion.model.DiscussionTopicSummary
import app.ui.animation.toPostJson
import app.anr2.MultiCaseAction
import app.sync.RemoteResponseMapper
import app.sync.ResponseMappers

/**
 * One function object whose behaviour depends on index. 0 builds the send request, 1 reads the
 * stored recipient, 2 clears it, 3 tracks loading, 4 opens the recipient screen, 5 stores a
 * visibility, and any other value handles the send result.
 */
class DiscussionEditCallback(private val owner: UnitPresenter, private val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Index 2 clears the recipient. Every other index opens the recipient screen.
     */
    fun handleEvent(unit: Unit) {
        val owner = this.owner
        when (index) {
            2 -> {
                owner.state.visibilityAndAudience = DiscussionRecipient(null, null)
            }

            else -> owner.router.navigateTo(BaseScreen(Ids.DISCUSSION_RECIPIENTS, DiscussionScreenFactories.RECIPIENTS))
        }
    }

    override fun invoke(p1: Any?): Any? {
        val owner = this.owner
        when (index) {
            0 -> {
                // An existing post is edited as a topic or as a reply. Without a post, a new topic
                // is created.
                val topicToPost = p1 as DiscussionTopicSummary
                val post = owner.state.post
                val repository = owner.repository
                if (post != null) {
                    val id = post.id
                    return when (post.type) {
                        ViewModelType.MAIN_TOPIC -> {
                            val remote = repository.remote
                            val json = topicToPost.toPostJson()
                            remote.api
                                .call(MultiCaseAction(id, json, 4))
                                .map(ResponseMappers.EDIT_TOPIC)
                                .map(PostResultMapper(post, 0))
                        }

                        ViewModelType.REPLY -> {
                            // Without a topic id no reply edit is sent, and a Unit is
                            // emitted instead.
                            val topicId = owner.state.topicId ?: return Observable.just(Unit)
                            // A reply sends only the attachment URL and description from the
                            // input. Its depth comes from the existing post.
                            val request = ReplyRequest(topicId, post.depth, topicToPost.attachmentUrl, topicToPost.description)
                            val remote = repository.remote
                            val json = request.toReplyJson()
                            remote.api
                                .call(MultiCaseAction(id, json, 3))
                                .map(ResponseMappers.EDIT_REPLY)
                                .map(PostResultMapper(post, 1))
                        }
                    }
                } else {
                    val json = topicToPost.toPostJson()
                    val remote = repository.remote
                    val schedulers = remote.schedulers
                    // The call and the response mapping run on the io scheduler, and only the
                    // mapped result is delivered on main.
                    return remote.api
                        .call(ServiceCall(26, json))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.io())
                        .map(RemoteResponseMapper(remote, 3))
                        .observeOn(schedulers.main())
                }
            }

            1 -> return owner.state.visibilityAndAudience

            2 -> {
                handleEvent(p1 as Unit)

                return Unit
            }

            3 -> {
                // Back stays disabled for as long as loading is true.
                owner.state.isBackButtonEnabled = !(p1 as Boolean)

                return Unit
            }

            4 -> {
                handleEvent(p1 as Unit)

                return Unit
            }

            5 -> {
                owner.state.visibilityAndAudience = DiscussionRecipient(p1 as DiscussionTopicVisibility, null)

                return Unit
            }

            else -> {
                // The pair is (success, topicId). An edit delivers the edited post's id, and a
                // creation delivers the new topicId. Either way the screen is popped, but only on
                // success.
                val pair = p1 as Pair<*, *>
                val isSuccessful = pair.first as Boolean
                val topicId = pair.second as Int?
                if (isSuccessful) {
                    val post = owner.state.post
                    val router = owner.router
                    if (post != null) {
                        router.deliverResult(post.id, DiscussionSingleViewModel.TAG_PRESENTER)
                    } else {
                        router.deliverResult(topicId as Any, DiscussionListViewModel.TOPIC_CREATED_EVENT)
                    }

                    router.popScreen()
                }

                return Unit
            }
        }
    }
}
