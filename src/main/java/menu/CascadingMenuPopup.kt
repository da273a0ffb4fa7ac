package menu

import android.os.Handler
import android.os.Looper

/** A cascade of menus: the ones showing, in order, and the handler that opens submenus on hover. */
class CascadingMenuPopup {
    @JvmField val subMenuHoverHandler = Handler(Looper.getMainLooper())
    @JvmField val showingMenus: MutableList<CascadingMenuInfo> = ArrayList()
    @JvmField var shouldCloseImmediately = false
}
