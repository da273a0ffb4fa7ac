package colors

import android.content.res.ColorStateList

/** One colour as a colour state list with no per-state colours. */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)
