package app.anr2

import base.Pair2
import kotlin.coroutines.Continuation
import kotlin.sequences.SequenceScope

/**
 * The frames of a thread block, for sequence { } (SequencesKt.sequence): each "at ..." line as the
 * stack trace shows it (with its line end), paired with its location, the text in its parentheses
 * ("MessageQueue.java:335", "Native Method"), or null when it has none. completion is the
 * continuation slot of the suspend lambda the callers build; it is not used.
 */
class StackTraceFlow(private val parser: ThreadBlockParser, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<SequenceScope<Pair2<String, String?>>, Continuation<Unit>, Any?> {

    private val frames: suspend SequenceScope<Pair2<String, String?>>.() -> Unit = {
        for (line in parser.threadBlock.lineSequence()) {
            val frame = line.trim()
            if (frame.startsWith("at ")) {
                yield(Pair2(frame + "\n", frame.substringAfterLast('(', "").substringBefore(')').ifEmpty { null }))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<Pair2<String, String?>>, continuation: Continuation<Unit>): Any? =
        (frames as Function2<SequenceScope<Pair2<String, String?>>, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
