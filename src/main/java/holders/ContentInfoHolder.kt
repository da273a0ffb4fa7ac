package holders

import android.content.ClipDescription
import android.net.Uri

/** Before API 25: the content, its description and link of a keyboard's rich input, held as they are. */
class ContentInfoHolder(@JvmField val contentUri: Uri?, @JvmField val description: ClipDescription?, @JvmField val linkUri: Uri?, @JvmField val kind: Int)
