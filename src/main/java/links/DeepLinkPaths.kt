package links

import android.net.Uri

/** Paths of the app's deep links. */
object DeepLinkPaths {

    /** The path with its %-escapes decoded. */
    fun decode(path: String): String = Uri.decode(path)
}
