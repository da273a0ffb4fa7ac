package app.callbacks;

/**
 * A callback handed one value. app.anr2.SuspendEffect label 3 runs it with its second argument;
 * accept is the only member its callers use.
 */
public interface Function0Consumer {
    void accept(Object value);
}
