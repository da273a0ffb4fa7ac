package app.feedback

/**
 * A button of a message dialog: its text, the id that the click callbacks tell buttons apart by,
 * whether it is drawn bold (the alternative choice), and whether a click closes the dialog.
 */
class ButtonModel @JvmOverloads constructor(
    @JvmField val text: CharSequence,
    @JvmField val id: String? = null,
    @JvmField val isBold: Boolean = false,
    @JvmField val dismissOnClick: Boolean = true
)
