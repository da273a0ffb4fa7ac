package app.coroutine;

/** Told when fetched details are complete (no member of its own is called yet). */
public interface CompletionListener {
}
