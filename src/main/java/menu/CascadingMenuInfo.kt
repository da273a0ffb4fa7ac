package menu

import androidx.appcompat.view.menu.MenuBuilder

/** A menu showing in a cascade, at its position. */
class CascadingMenuInfo(@JvmField val menu: MenuBuilder, @JvmField val position: Int)
