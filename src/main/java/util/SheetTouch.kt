package util

import sheet.SheetTouchListener

/** The sheet touch listener that does nothing, until a drag helper is set. */
val ignoreTouchEvent = SheetTouchListener { }
