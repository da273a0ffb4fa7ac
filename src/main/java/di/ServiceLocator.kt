package di

import com.instabug.library.h_2
import com.instabug.library.util.threading.KeyedExecutor
import datahub.DataHubController
import datahub.DefaultDataHubController
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The SDK core's shared services, made on first use. */
object ServiceLocator {
    @JvmField
    val dataHubController: Lazy<DataHubController> = lazy {
        val executor = KeyedExecutor(ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()))
        DefaultDataHubController(executor, h_2.c()?.let { File(it.filesDir, "instabug/dh") })
    }
}
