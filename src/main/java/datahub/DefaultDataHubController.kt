package datahub

import java.io.File
import java.util.concurrent.ExecutorService

/** The data hub kept in one directory; its work runs on the given executor. */
class DefaultDataHubController(@JvmField val executor: ExecutorService, @JvmField val directory: File?) : DataHubController {
    override fun clear() {
        directory?.deleteRecursively()
    }
}
