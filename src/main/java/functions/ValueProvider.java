package functions;

/** Makes (or looks up) a value on each call. */
public interface ValueProvider {
    Object create();
}
