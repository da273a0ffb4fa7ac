package unitcontainer

/** The begin/end screen's fallbacks for its trigger streams: a failed trigger stream ends with one last trigger. */
object RealmObjectHelper {
    /** The start button's triggers. */
    @JvmField
    val SUBJECT_MAPPER: (Throwable) -> kotlin.Unit = { }

    /** The password field's done action. */
    @JvmField
    val EDITOR_ACTION_MAPPER: (Throwable) -> kotlin.Unit = { }

    /** The view-answers button's clicks. */
    @JvmField
    val CLICK_MAPPER: (Throwable) -> kotlin.Unit = { }
}
