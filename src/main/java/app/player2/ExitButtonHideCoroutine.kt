/*
 * After waiting delayMillis, clears the button's longPressJob and then calls
 * DraggableExitButton.pressDown on it; cancellation during the delay skips both.
 */
package app.player2

import com.ixnolor.android.core.application.util.view.DraggableExitButton
import kotlinx.coroutines.delay

internal class ExitButtonHideCoroutine(private val delayMillis: Long, private val button: DraggableExitButton) {
    suspend fun run() {
        delay(delayMillis)
        button.longPressJob = null
        DraggableExitButton.pressDown(button)
    }
}
