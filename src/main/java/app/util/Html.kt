package app.util

import androidx.core.text.HtmlCompat

/** The text of an HTML fragment, without its tags. */
fun htmlToPlainText(html: String): String = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
