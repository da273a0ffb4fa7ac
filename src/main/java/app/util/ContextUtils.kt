package app.util

import android.app.Activity
import android.content.Context
import views.ErrorReporter

/** Activity helpers for a view's or fragment's context. */
object ContextUtils {
    /** The activity the context belongs to, or null. */
    @JvmStatic
    fun findActivity(context: Context): Activity? = ErrorReporter.findActivity(context)

    /** Recreates the context's activity, if it has one. */
    @JvmStatic
    fun restart(context: Context) {
        findActivity(context)?.recreate()
    }
}
