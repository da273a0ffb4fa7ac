/*
 * Turns discussion server data into stored records or follow-on streams, as an RxJava Function
 * whose step is picked by kind. Kind 0 stores one DiscussionJson and returns it wrapped in an
 * Optional. Kind 2 stores every discussion of a list response through a scheduled observable, then
 * chains a kind 1 mapper, which returns the repository's loadDiscussions result. Any other kind
 * stores the discussion of a single-discussion response only when the response succeeded, and
 * returns a success flag with the id. Every stored record first goes through prepareForRealm.
 */
package app.sync

import app.attachment.capture.TransactionSubscriber as CallableAdapter
import app.util6.CoreHelpers
import app.domain.users.TransactionWrapper
import app.mask.WebViewUtils
import optional.Optional
import app.rxview.ObservableDispatch
import schedulers.AppSchedulers
import schedulers.SchedulerProvider
import app.storage.DiscussionLambda
import app.support.util.SupportHelpers
import base.Pair2
import org.koin.java.KoinJavaComponent
import app.discussion.model.DiscussionTopic as Discussion
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.SingleDiscussionResponseJson
import io.reactivex.rxjava3.functions.Function

/**
 * Maps discussion responses; [kind] selects the step.
 */
class DiscussionMapper(
    @JvmField val repository: DiscussionSync,
    @JvmField val kind: Int
) : Function<Any, Any> {
    /**
     * Kinds 0 and 2 and the default branch cast the input to the response type they expect, so a
     * mismatched input throws ClassCastException; every kind other than 0, 1 and 2 falls to the
     * single-discussion branch.
     */
    override fun apply(input: Any): Any {
        val repository = this.repository
        when (kind) {
            0 -> {
                val json = input as DiscussionJson
                WebViewUtils.prepareForRealm(json)
                val dbDiscussions = repository.dbDiscussions
                val write = DiscussionLambda(1, dbDiscussions, json)
                SupportHelpers.checkNotMainThread("Tried to perform Realm write on the Main Thread!")
                SupportHelpers.useRealm(TransactionWrapper(4, write))
                return Optional(json)
            }
            1 -> return repository.loadDiscussions()
            2 -> {
                val response = input as DiscussionsResponseJson
                // Each element is cast and copied into a new list; a null discussions field
                // becomes an empty list, so the write below still runs, with no records.
                var list: List<Discussion>? = response.discussions
                    ?.map { it as Discussion }
                    ?.toMutableList()
                if (list == null) {
                    list = emptyList()
                }
                for (discussion in list) {
                    WebViewUtils.prepareForRealm(discussion)
                }
                val dbDiscussions = repository.dbDiscussions
                val write = DiscussionLambda(0, dbDiscussions, list)
                // The provider is fetched from Koin on each call; the last computation scheduler
                // comes from the database's own schedulers instead.
                val provider = KoinJavaComponent.get(SchedulerProvider::class.java) as SchedulerProvider
                val observable = ObservableDispatch(1, CallableAdapter(write))
                val mainSchedulers = provider as AppSchedulers
                // The kind 1 mapper makes the caller receive the repository's loadDiscussions
                // result rather than the stored list.
                return observable
                    .x(mainSchedulers.computation())
                    .q(mainSchedulers.main())
                    .q((dbDiscussions.schedulers as AppSchedulers).computation())
                    .k(DiscussionMapper(repository, 1))
            }
            else -> {
                val response = input as SingleDiscussionResponseJson
                var discussion: DiscussionJson? = response.discussion
                // A discussion that is not a DiscussionTopic counts as missing.
                if (discussion !is Discussion) {
                    discussion = null
                }
                val success = response.success
                val result: Pair2<Boolean, Int?>
                // Example: success true with discussion id 7 stores it and returns (true, 7);
                // success false returns (false, null) and writes nothing, even when a discussion
                // is present.
                if (success && discussion != null) {
                    val id = discussion.id
                    WebViewUtils.prepareForRealm(discussion)
                    val dbDiscussions = repository.dbDiscussions
                    val write = DiscussionLambda(1, dbDiscussions, discussion)
                    SupportHelpers.checkNotMainThread("Tried to perform Realm write on the Main Thread!")
                    SupportHelpers.useRealm(TransactionWrapper(4, write))
                    result = Pair2(true, id)
                } else {
                    result = Pair2(success, null)
                }
                return result
            }
        }
    }
}
