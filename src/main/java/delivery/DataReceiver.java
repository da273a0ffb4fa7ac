package delivery;

/** Takes data handed on to it (the log sink hands each log entry to its store's delegate). */
public interface DataReceiver {
    void deliver(Object data);
}
