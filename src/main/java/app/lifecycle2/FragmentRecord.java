package app.lifecycle2;

/** A termination snapshot as the session id builder reads it: the id of the session it was taken in, or null; kept in
 * its session's directory as a serialized object (BaseTerminationCaptor). */
public interface FragmentRecord extends java.io.Serializable {
    String getName();
}
