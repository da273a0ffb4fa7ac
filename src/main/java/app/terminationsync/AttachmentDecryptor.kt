package app.terminationsync

/** The terminations sync job's owner: the job runs on it (DispatchRunnable case 5) and reads each attachment through it. */
class AttachmentDecryptor {
    /** The network the job's reports go out on. */
    @JvmField
    val networkLazy: Lazy<com.instabug.library.networkv2.NetworkManager> = lazy { com.instabug.library.networkv2.NetworkManager.newInstance() }

    /** The check before a termination's first report. */
    @JvmField
    val checkerLazy: Lazy<app.terminationfilter.TerminationFilter> = lazy { app.terminationfilter.TerminationFilter() }

    /** A termination whose report is sent: its row and its state file go. */
    fun process(incident: incident.TerminationIncident) {
        logging.InstabugLog.d("IBG-CR", "Termination ${incident.id} reported; removing it")
        incident.stateLocation?.let { android.net.Uri.parse(it).path }?.let { java.io.File(it).delete() }
        database.SqlDatabase.getInstance().delete("terminations_table", "id = ?", listOf(database.QueryArg(incident.id.toString(), true)))
    }
}
