package app.discussion3

import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson

/** The reply to send as the server takes it: discussion id, parent code, attachment id and text (count, total, position, label). */
fun DiscussionCounts.toJson(): DiscussionReplyToSendJson = DiscussionReplyToSendJson(position, count, total, label)
