package app.storage.model

import com.ixnolor.android.core.domain.entities.message.recipients.MessageRecipientInfo
import app.discussion.model.DiscussionTopicChildren
import io.realm.RealmList
import io.realm.RealmObject
import app.model.stringlists.RecipientRecord

/**
 * Realm model classes must be open.
 */
open class MessageRecipients : RealmObject(), DiscussionTopicChildren {
    var toRecipients: RealmList<RecipientRecord> = RealmList()
    var ccRecipients: RealmList<RecipientRecord> = RealmList()


    /**
     * getItems returns the cc recipients and getChildren the to recipients. Each call builds a new
     * list, so changing the result leaves the Realm lists untouched.
     */
    override fun getItems(): List<MessageRecipientInfo> = ccRecipients.map { it as MessageRecipientInfo }.toMutableList()
    override fun getChildren(): List<MessageRecipientInfo> = toRecipients.map { it as MessageRecipientInfo }.toMutableList()

}
