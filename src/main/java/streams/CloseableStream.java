package streams;

/** A stream that can be closed. */
public interface CloseableStream {
    void close();
}
