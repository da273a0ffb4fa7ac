package strings

object StringHelpers {
    /** The prefix followed by the value. */
    @JvmStatic fun concat(value: String, prefix: String): String = prefix + value

    @JvmStatic fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)

    @JvmStatic fun contains(text: String, other: String, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** The text after the first delimiter, or all of it without one. */
    @JvmStatic fun substringAfter(delimiter: String, text: String): String = text.substringAfter(delimiter)

    /** The text without the prefix when it starts with it. */
    @JvmStatic fun removePrefix(prefix: String, text: String): String = text.removePrefix(prefix)

    @JvmStatic fun isEqual(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** The text before the first delimiter, or all of it without one. */
    @JvmStatic fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** A question's HTML text as plain text, the form its gaps are read from. */
    @JvmStatic fun prepareText(html: String): String = app.util.htmlToPlainText(html)

    /**
     * The first match of the pattern in the input from startIndex, or null. The last two parameters
     * are unused: callers pass null and their defaults mask.
     */
    @JvmStatic fun findMatch(input: CharSequence, pattern: String, startIndex: Int, options: Set<RegexOption>, unused: Any?, defaults: Int): MatchResult? =
        Regex(pattern, options).find(input, startIndex)
}
