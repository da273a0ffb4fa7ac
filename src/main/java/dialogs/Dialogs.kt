package dialogs

import app.feedback.ButtonContent
import app.feedback.ButtonModel

/**
 * Message dialogs in the compiled callers' form: bits of [defaults] mark the arguments left at their
 * defaults (bit 2 cancelable, 3 tag, 4 checkText, 5 checked, 6 iconRes, 7 buttons).
 */
object Dialogs {
    @JvmStatic
    fun showMessage(
        presenter: ButtonContent,
        message: CharSequence,
        title: CharSequence?,
        cancelable: Boolean,
        tag: String?,
        checkText: String?,
        checked: Boolean,
        iconRes: Int?,
        buttons: List<ButtonModel>?,
        defaults: Int
    ): Any? = presenter.showMessage(
        message,
        title,
        if (defaults and 4 != 0) true else cancelable,
        if (defaults and 8 != 0) "" else tag ?: "", // no tag: "", as ExceptionFilter.showDialog gives it (the dialog keeps its tag as its id)
        if (defaults and 16 != 0) null else checkText,
        if (defaults and 32 != 0) false else checked,
        if (defaults and 64 != 0) null else iconRes,
        if (defaults and 128 != 0 || buttons == null) emptyList<ButtonModel>() else buttons
    )
}
