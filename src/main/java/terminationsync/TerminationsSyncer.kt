package terminationsync

import incident.TerminationIncident

/** Sends terminations; told when one is synced, it passes the news to its listener. */
class TerminationsSyncer(private val onSynced: ((TerminationIncident) -> Unit)? = null) {
    fun onIncidentSynced(incident: TerminationIncident) {
        onSynced?.invoke(incident)
    }
}
