package app.discussion

import app.discussion.list.DiscussionPostItem
import app.sync.DiscussionSync
import com.ixnolor.android.core.platform.data.entities.generated.discussion.SingleDiscussionResponseJson
import io.reactivex.rxjava3.functions.Function

/** An edit's success flag with the edited post's id (kind 0 a topic, 1 a reply), the pair the editor's result step reads. */
class PostResultMapper(private val post: DiscussionPostItem, private val kind: Int) : Function<Any?, Pair<Boolean, Int?>> {
    override fun apply(success: Any?): Pair<Boolean, Int?> = Pair(success as Boolean, post.id)
}

/** A created topic's answer (kind 3, SingleDiscussionResponseJson) as its success flag with the new topic's id. */
class RemoteResponseMapper(private val repository: DiscussionSync, private val kind: Int) : Function<Any, Pair<Boolean, Int?>> {
    override fun apply(response: Any): Pair<Boolean, Int?> {
        val created = response as SingleDiscussionResponseJson
        return Pair(created.success, created.discussion?.id)
    }
}
