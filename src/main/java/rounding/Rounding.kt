/*
 * Rounds a float to the nearest Int, ties toward positive infinity.
 */
package rounding

import kotlin.math.roundToInt

object Rounding {
    fun roundToInt(value: Float): Int = value.roundToInt()
}
