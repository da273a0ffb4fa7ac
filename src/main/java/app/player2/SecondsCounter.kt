/*
 * Counts seconds and publishes each new count on countSubject. Each tick waits one second before
 * incrementing; reset publishes zero, then cancels timerJob.
 */
package app.player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import subjects.AnswerSubject as EventSubject

class SecondsCounter {
    val scope = CoroutineScope(Dispatchers.IO)
    var count = 0
    var timerJob: Job? = null
    val countSubject = EventSubject.create<Int>()

    suspend fun tick() {
        delay(1000)
        ++count
        countSubject.onNext(count)
    }

    fun reset() {
        count = 0
        countSubject.onNext(count)
        timerJob?.cancel()
    }
}
