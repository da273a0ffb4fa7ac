package attachmentjson

import com.ixnolor.android.core.platform.data.entities.generated.attachment.AttachmentJson
import io.TitledEntity

/** A stored attachment as its JSON form. */
object AttachmentJsonMappers {
    fun toAttachmentJson(a: TitledEntity): AttachmentJson = AttachmentJson().also {
        it.id = a.id
        it.url = a.name
        it.title = a.title
    }
}
