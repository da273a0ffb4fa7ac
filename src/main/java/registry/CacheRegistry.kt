package registry

import diagnostics.DiagnosticsManager

/** The SDK's shared managers, made on first use. */
object CacheRegistry {
    private val diagnostics by lazy { DiagnosticsManager() }

    @JvmStatic fun getTraceManager(): DiagnosticsManager = diagnostics
}
