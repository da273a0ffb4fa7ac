package feedback

import android.content.Context

/** The application context, for views that read its current configuration (orientation) by injection. */
class ViewUtil(val context: Context)
