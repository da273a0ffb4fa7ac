package callbacks

/** The test report page's web view step: once the page has finished loading, the report needs nothing more done. */
object TestReportCallbacks {
    @JvmField val onLoaded: () -> Unit = {}
}
