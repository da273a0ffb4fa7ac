package app.testreport

/** A hand-off that does nothing with what it is given (a tab's resume sends it to the unified search under its key). */
object EmptyAction : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
