package app.lifecycle2;

/** A termination snapshot as the session id builder reads it: the id of the session it was taken in, or null. */
public interface FragmentRecord {
    String getName();
}
