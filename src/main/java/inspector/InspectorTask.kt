package inspector

import android.content.Context
import java.io.File

/** Kind 0: removes what a cancelled view inspection left on disk. */
class InspectorTask(@JvmField val context: Context, @JvmField val kind: Int) : Runnable {
    override fun run() {
        File(context.filesDir, "instabug/view-hierarchy").deleteRecursively()
    }
}
