package registry

import diagnostics.DiagnosticsManager

/** The SDK's shared managers, made on first use. */
object CacheRegistry {
    @JvmStatic val traceManager by lazy { DiagnosticsManager() }
}
