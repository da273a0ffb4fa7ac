package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.util3.InstabugHelper

/** Kind 0: after a hover delay, closes the menu that followed the hovered one and opens the item's submenu. */
class SubMenuHoverRunnable(
    @JvmField val helper: InstabugHelper,
    @JvmField val nextInfo: CascadingMenuInfo?,
    @JvmField val item: MenuItem,
    @JvmField val menu: MenuBuilder,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        val popup = helper.target as CascadingMenuPopup
        if (nextInfo != null) {
            popup.shouldCloseImmediately = true
            nextInfo.menu.close(false)
            popup.shouldCloseImmediately = false
        }
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 4)
        }
    }
}
