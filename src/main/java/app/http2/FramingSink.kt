/*
 * Buffers outgoing bytes for one HTTP/2 stream and passes them to the connection in pieces that
 * fit the stream's write window. write queues data and sends while a full chunk waits. flush
 * drains the buffer. close sends the rest with the end flag, or an empty final frame, and then
 * wakes waiters. Window checks and the closed flag run under the stream's monitor, while
 * connection writes run outside it.
 */
package app.http2

import okhttp3.internal.http2.ErrorCode
import okio.Buffer
import okio.Sink
import okio.Timeout

class FramingSink(val stream: HubEvent, val finished: Boolean) : Sink {
    val sendBuffer = Buffer()
    var closed = false

    public override fun timeout(): Timeout {
        return stream.writeTimeout
    }

    public override fun write(source: Buffer, byteCount: Long) {
        sendBuffer.write(source, byteCount)

        // Emit data as long as at least one full chunk is buffered.
        while (sendBuffer.size >= 16384) {
            emitData(false)
        }
    }

    fun emitData(outFinished: Boolean) {
        val stream = this.stream
        var outFinished = outFinished
        val toWrite: Long

        // The window check and the counter update happen under one lock, so two writers cannot
        // both claim the same free bytes.
        synchronized(stream) {
            stream.writeTimeout.enter()

            try {
                // Wait until the write window allows more bytes to be sent.
                while (stream.writeBytesTotal >= stream.writeBytesMaximum
                    && !finished && !closed && stream.errorCode() == null
                ) {
                    stream.waitForIo()
                }
            } finally {
                stream.writeTimeout.exit()
            }

            stream.checkOutNotClosed()
            // Example: maximum 65535, total 60000, buffered 10000 gives toWrite 5535 and total
            // 65535; the end flag survives only when the whole buffer fits, and here it does not.
            toWrite = minOf(stream.writeBytesMaximum - stream.writeBytesTotal, sendBuffer.size)
            stream.writeBytesTotal += toWrite
            outFinished = outFinished && toWrite == sendBuffer.size
        }

        // The data write happens after the lock is released, so other threads using the stream's
        // monitor are not blocked during it, yet it is still bounded by the write timeout.
        stream.writeTimeout.enter()

        try {
            stream.connection.writeData(stream.id, outFinished, sendBuffer, toWrite)
        } finally {
            stream.writeTimeout.exit()
        }
    }

    public override fun flush() {
        val stream = this.stream
        synchronized(stream) {
            stream.checkOutNotClosed()
        }

        // Each pass sends as much as the window allows and flushes the connection, repeating until
        // nothing is buffered.
        while (sendBuffer.size > 0L) {
            emitData(false)
            this.stream.connection.flush()
        }
    }

    public override fun close() {
        val stream = this.stream
        val errorCode: ErrorCode?
        synchronized(stream) {
            // A second close returns early and sends nothing more.
            if (closed) {
                return
            }
            errorCode = stream.errorCode()
        }

        // Only the write that empties the buffer carries the end flag. With nothing buffered and
        // no error, an empty frame with the end flag still closes the outgoing side.
        if (!this.stream.sink.finished) {
            if (sendBuffer.size > 0L) {
                while (sendBuffer.size > 0L) {
                    emitData(true)
                }
            } else if (errorCode == null) {
                stream.connection.writeData(stream.id, true, null, 0L)
            }
        }

        synchronized(stream) {
            // Setting closed and calling notifyAll wakes threads waiting on the stream's monitor,
            // so the wait loop in emitData stops.
            closed = true
            (stream as java.lang.Object).notifyAll()
        }

        stream.connection.flush()
        stream.cancelStreamIfNecessary()
    }
}
