package bugprefs

/** Bug reporting's preferences: when report categories were last fetched. */
class BugPreferences private constructor() {
    @Volatile private var reportCategoriesFetchTime = 0L

    fun setReportCategoriesFetchTime(time: Long) {
        reportCategoriesFetchTime = time
    }

    fun getReportCategoriesFetchTime(): Long = reportCategoriesFetchTime

    companion object {
        private val INSTANCE = BugPreferences()
        @JvmStatic fun getInstance(): BugPreferences? = INSTANCE
    }
}
