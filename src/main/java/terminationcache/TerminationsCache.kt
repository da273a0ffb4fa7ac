package terminationcache

import incident.TerminationIncident

/** The terminations read from the database, kept until invalidated. */
object TerminationsCache {
    @Volatile private var cached: List<TerminationIncident>? = null

    @JvmStatic fun get(): List<TerminationIncident>? = cached
    @JvmStatic fun put(list: List<TerminationIncident>?) { cached = list }
    @JvmStatic fun invalidate() { cached = null }
}
