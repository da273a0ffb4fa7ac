package inspection

import inspector.ViewInspector

/** The current view inspection, one at a time. */
object ViewInspectorHolder {
    @JvmField @Volatile var current: ViewInspector? = null
}
