package tasks

import datahub.DataHubController
import java.util.concurrent.Callable

/** Kind 1: clears the data hub. */
class ControllerTask(@JvmField val kind: Int, @JvmField val controller: DataHubController) : Callable<Any?>, Runnable {
    override fun call(): Any? {
        controller.clear()
        return null
    }

    override fun run() {
        call()
    }
}
