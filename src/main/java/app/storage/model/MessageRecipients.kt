/*
 * Holds a topic's to and cc recipient lists in Realm and exposes them as DiscussionTopicChildren:
 * getChildren copies the to list, getItems the cc list, each element cast to MessageRecipientInfo,
 * so an element of another type throws.
 */
package app.storage.model

import com.ixnolor.android.core.domain.entities.message.recipients.MessageRecipientInfo
import app.discussion.model.DiscussionTopicChildren
import io.realm.RealmList
import io.realm.RealmObject
import app.model.stringlists.RecipientRecord

open class MessageRecipients : RealmObject(), DiscussionTopicChildren {
    open var toRecipients: RealmList<RecipientRecord> = RealmList()
    open var ccRecipients: RealmList<RecipientRecord> = RealmList()


    override fun getItems(): ArrayList<MessageRecipientInfo> = ccRecipients.mapTo(ArrayList()) { it as MessageRecipientInfo }
    override fun getChildren(): ArrayList<MessageRecipientInfo> = toRecipients.mapTo(ArrayList()) { it as MessageRecipientInfo }

}
