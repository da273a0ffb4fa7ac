package norlavo;

/** Told when session replay becomes available or unavailable (the flag is the new availability). */
public interface ChangeListener {
    void onChanged(boolean available);
}
