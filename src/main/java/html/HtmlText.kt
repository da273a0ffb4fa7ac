package html

/** Question and feedback text as the HTML views show it: trimmed, and plain text's line breaks as <br/>. */
object HtmlText {
    private val tag = Regex("<[a-zA-Z/!][^>]*>")

    @JvmStatic
    fun normalize(text: String): String {
        val trimmed = text.trim()
        return if (tag.containsMatchIn(trimmed)) trimmed else trimmed.replace("\r\n", "<br/>").replace("\n", "<br/>")
    }
}

fun String.toDisplayHtml(): String = HtmlText.normalize(this)
