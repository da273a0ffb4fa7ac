/*
 * Wraps EdgeEffect's distance-based pull and distance read, which need API 31, as the annotation
 * requires of callers.
 */
package edgeeffect

import android.os.Build
import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.S)
object EdgeEffectApi31 {
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        effect.onPullDistance(deltaDistance, displacement)

    fun getDistance(effect: EdgeEffect): Float = effect.distance
}
