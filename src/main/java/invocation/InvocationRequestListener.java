package invocation;

/** Told that the SDK was asked to open (the invocation manager keeps one in requestListener). */
public interface InvocationRequestListener {
    void notifyListener(Object request);
}
