package app.login

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows the HTML as styled text in the view. */
fun setHtmlText(view: TextView, html: String) {
    view.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/** Shows the HTML as styled text in this view. */
fun TextView.renderHtml(html: String) = setHtmlText(this, html)
