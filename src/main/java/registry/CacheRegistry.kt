package registry

import diagnostics.DiagnosticsManager

/** The SDK's shared managers, made on first use. */
object CacheRegistry {
    private val traceManager by lazy { DiagnosticsManager() }

    @JvmStatic fun getTraceManager(): DiagnosticsManager = traceManager
}
