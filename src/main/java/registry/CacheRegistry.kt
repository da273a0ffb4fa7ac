package registry

import app.json2.JsonConvertible
import app.traces.CustomTracesProvider
import diagnostics.DiagnosticsManager
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The SDK's shared managers, made on first use: the custom traces' manager, the objects shared by name (held weakly,
 * looked up and put under the registry's lock: CacheManager, TracesMapper) and the one thread the traces' work runs on.
 */
object CacheRegistry {
    private val diagnostics by lazy { DiagnosticsManager() }

    /** The objects shared by name; read and filled while holding [lock] (the registry itself). */
    @JvmField
    val cache = LinkedHashMap<String, WeakReference<Any>>()

    /** The same map as [cache], under the name the traces' payload reads it by. */
    @JvmField
    val instances = cache

    @JvmField
    val lock: Any = this

    private val traceExecutor by lazy { ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()) }

    @JvmStatic fun getTraceManager(): DiagnosticsManager = diagnostics

    /** The custom traces' manager (the one getTraceManager gives). */
    @JvmStatic fun getDiagnosticsManager(): DiagnosticsManager = diagnostics

    /** The thread the custom traces' work runs on, in order. */
    fun getExecutor(): ThreadPoolExecutor = traceExecutor

    /** A custom trace was made: the registry is set up (on this first use of the object) before it is recorded. */
    @JvmStatic fun register() {}

    /** The custom traces' part of the SDK's diagnostics upload. */
    fun getDiagnostics(): JsonConvertible = CustomTracesProvider()
}
