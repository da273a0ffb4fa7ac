package app.attachments

import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import io.TitledEntity

/** The attachment as the server's JSON (its name is the file's url). */
fun TitledEntity.toAttachmentJson(): AttachmentJson = this as? AttachmentJson ?: AttachmentJson().also {
    it.id = id
    it.url = name
    it.title = title
}
