package strings

object StringHelpers {
    /** The prefix followed by the value. */
    @JvmStatic fun concat(value: String, prefix: String): String = prefix + value

    @JvmStatic fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    /** The text without the prefix when it starts with it. */
    @JvmStatic fun removePrefix(prefix: String, text: String): String = text.removePrefix(prefix)

    @JvmStatic fun isEqual(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
