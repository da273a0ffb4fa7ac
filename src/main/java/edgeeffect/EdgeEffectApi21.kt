/*
 * Forwards a pull, with its touch displacement, to the given EdgeEffect.
 */
package edgeeffect

import android.widget.EdgeEffect

object EdgeEffectApi21 {
    fun onPull(effect: EdgeEffect, deltaDistance: Float, displacement: Float) = effect.onPull(deltaDistance, displacement)
}
