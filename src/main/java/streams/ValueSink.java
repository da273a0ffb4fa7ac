package streams;

/** Something that values are handed to; the announcement asset task casts it to sinks.QueueSink to push its value. */
public interface ValueSink {
}
