package async;

/** A value made off the caller's thread: handed to the callback, or emitted to a subscriber. */
public interface AsyncSource {
    void fetch(ResultCallback callback);

    void subscribe(stream.Emitter emitter);
}
