package modules

import android.content.Context

/** A context handed to what depends on it. */
class ContextDependency(@JvmField val context: Context?)
