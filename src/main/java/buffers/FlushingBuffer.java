package buffers;

/** A buffer whose held entries are written out by flush; INIT_MARKER is read to load the class first. */
public abstract class FlushingBuffer {
    public static final int INIT_MARKER = 0;

    public abstract void flush();
}
