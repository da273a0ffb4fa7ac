/*
 * Declares a read-only message view: nullable texts, viewed flag, timestamps and folder, plus
 * getters for attachment, sender, recipient sources and simplified body; only id is non-nullable.
 */
package message

import app.message.RecipientSources
import com.ixnolor.android.core.domain.entities.message.MessageFolder
import io.TitledEntity

/** What MessageJson offers to its readers. */
interface EventMessages {
    val localId: String?
    val id: Int
    val title: String?
    val body: String?
    val viewed: Boolean?
    val timestamp: Long?
    val timestamp_formatted: String?
    val folder: MessageFolder?
    fun getAttachmentEntity(): TitledEntity?
    fun getSenderEntity(): CrashPlugin?
    fun getRecipientSources(): RecipientSources?
    fun getBodySimplifiedText(): String?
}
