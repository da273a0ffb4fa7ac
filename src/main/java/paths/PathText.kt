package paths

object PathText {
    /** The path without a trailing separator. */
    fun strip(separator: String, path: String): String = path.removeSuffix(separator)
}
