package manager;

/** Told by a gesture invoker (two- or three-finger swipe) that the user asked to open the SDK; the argument is the invoker's detail, if any. */
public interface InvocationListener {
    void onInvocationRequested(Object detail);
}
