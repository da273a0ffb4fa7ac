package errors;

/** An action kept for later and run once, by execute(). */
public interface PendingAction {
    void execute();
}
