package popup

import app.feedback.ButtonContent

/** Shows the message alone: no title, checkbox, icon or buttons, cancelable, under the dialog id "". */
fun ButtonContent.showMessage(message: CharSequence): Any? =
    showMessage(message, null, true, "", null, false, null, emptyList<Any>())
