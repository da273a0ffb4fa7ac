package insets

import android.view.View
import java.util.WeakHashMap

/** State kept for views while insets are applied to them. */
object ViewState {
    @JvmField
    val registry: MutableMap<View, Any?> = WeakHashMap()
}
