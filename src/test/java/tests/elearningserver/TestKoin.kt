package tests.elearningserver

import android.content.Context
import app.json.JsonSerializer
import app.network5.NetworkReachabilityMonitor
import app.serialization.JsonSerialization
import logging.Logger2
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** Koin with the log, the JSON and the reachability monitor that the app's error mapping looks up. */
object TestKoin {
    @JvmStatic
    fun start(context: Context, log: Logger2) {
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                modules(module {
                    single<Logger2> { log }
                    single<JsonSerialization> { JsonSerializer() }
                    single { NetworkReachabilityMonitor(context) }
                })
            }
        }
    }

    @JvmStatic
    fun stop() = stopKoin()
}
