package executor;

/** A task's failure listener, the one CallbackDispatcher holds in mode 1 (it forwards only failed results). */
public interface CrashPlugin {
}
