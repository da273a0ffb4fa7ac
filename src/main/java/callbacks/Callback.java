package callbacks;

/** Takes the delay to wait before the next attempt. */
public interface Callback {
    void setDelay(long n);
}
