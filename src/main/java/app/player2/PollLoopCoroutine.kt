/*
 * Calls counter.tick repeatedly until the counter's timerJob is null or no longer active.
 */
package app.player2

class PollLoopCoroutine(private val counter: SecondsCounter) {
    suspend fun run() {
        while (true) {
            if (counter.timerJob?.isActive != true) break
            counter.tick()
        }
    }
}
