package app.anr2

import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.sequences.SequenceScope

/**
 * The thread blocks of an ANR trace, for sequence { } (SequencesKt.sequence): the lines from the
 * "DALVIK THREADS (n):" header (left out) to the "----- end n -----" line, cut at blank lines; a
 * block may be blank. completion is the continuation slot of the suspend lambda the callers build;
 * it is not used.
 */
class LineReaderFlow(
    private val input: InputStream,
    private val block: BlockBuilder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<SequenceScope<String>, Continuation<Unit>, Any?> {

    private val blocks: suspend SequenceScope<String>.() -> Unit = {
        input.bufferedReader().useLines { lines ->
            val traceLines = lines
                .dropWhile { DalvikThreadsLinePredicate.INSTANCE.invoke(it) != true }
                .filter { ThreadLineFilter.INSTANCE.invoke(it) == true }
                .takeWhile { NonTraceEndLineFilter.INSTANCE.invoke(it) == true }
            for (line in traceLines) {
                if (line.isBlank()) yield(block.take()) else block.append(line)
            }
            yield(block.take())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<String>, continuation: Continuation<Unit>): Any? =
        (blocks as Function2<SequenceScope<String>, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
