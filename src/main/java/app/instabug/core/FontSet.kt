package app.instabug.core

import android.graphics.Typeface

/** The typefaces the SDK's screens use; null ones fall back to the system's. */
class FontSet(@JvmField val regular: Typeface? = null, @JvmField val bold: Typeface? = null) {
    /** The SDK logs' uploader (an app.runtime.MultiTaskHandler) for TaskRunnable kind 4; none is set, so nothing is uploaded. */
    @JvmField
    var multiTaskHandler: Any? = null
}
