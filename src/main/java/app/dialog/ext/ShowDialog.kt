package app.dialog.ext

import app.feedback.ButtonContent
import app.feedback.ButtonModel

/** Shows a message dialog through the presenter, under its tag (none: "", as ExceptionFilter.showDialog gives it), with its buttons (showMessage with the screens' defaults). */
fun ButtonContent.showDialog(
    message: CharSequence,
    title: CharSequence?,
    cancelable: Boolean = true,
    tag: String? = null,
    checkText: String? = null,
    checked: Boolean = false,
    iconRes: Int? = null,
    buttons: List<ButtonModel> = emptyList(),
): Any? = showMessage(message, title, cancelable, tag ?: "", checkText, checked, iconRes, buttons)
