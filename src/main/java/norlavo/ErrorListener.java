package norlavo;

/** Told whether the running replay session has met an error; each new session starts it at false. */
public interface ErrorListener {
    void apply(boolean errored);
}
