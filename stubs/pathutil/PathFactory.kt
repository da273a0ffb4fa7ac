// Stand-in for the library's path factory, called here under an invented name; hands on to okio's Path.
package pathutil

import okio.Path
import okio.Path.Companion.toPath

object PathFactory {
    @JvmStatic
    fun toPath(path: String, normalize: Boolean): Path = path.toPath(normalize)
}
