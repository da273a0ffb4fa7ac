package linkutils

import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/** The clickable span of [text] under the touch of [event] in this text view, or null when the touch is on no link. */
fun TextView.obtainClickableLink(text: Spannable, event: MotionEvent): ClickableSpan? {
    val textLayout = layout ?: return null
    val x = event.x.toInt() - totalPaddingLeft + scrollX
    val y = event.y.toInt() - totalPaddingTop + scrollY
    val offset = textLayout.getOffsetForHorizontal(textLayout.getLineForVertical(y), x.toFloat())
    return text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
}
