package tasks

import datahub.DataHubController
import java.util.concurrent.Callable

/** Kind 11 cleanses the data hub (DispatchRunnable kind 11), kind 1 clears it. */
class ControllerTask(@JvmField val kind: Int, @JvmField val controller: DataHubController) : Callable<Any?>, Runnable {
    override fun call(): Any? {
        if (kind == 11) crashes2.DispatchRunnable(11, controller).run() else controller.clear()
        return null
    }

    override fun run() {
        call()
    }
}
