package strings

object StringHelpers {
    /** The prefix followed by the value. */
    @JvmStatic fun concat(value: String, prefix: String): String = prefix + value
}
