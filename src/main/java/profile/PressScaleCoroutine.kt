/*
 * Waits the listener's long-press timeout, then shrinks the image to 0.92 scale and keeps
 * ancestors from intercepting touches; cancelling during the wait skips both.
 */
package profile

import android.view.View
import kotlinx.coroutines.delay

suspend fun LongPressTouchListener.pressScale(imageView: View, root: View) {
    delay(longPressTimeout)
    imageView.scaleX = 0.92f
    imageView.scaleY = 0.92f
    root.parent.requestDisallowInterceptTouchEvent(true)
}
