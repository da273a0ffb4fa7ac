package app.rx.observable;

/** How a SharedStream is shared; the stream carries it to every stream its operators make. */
public interface SharingStrategy {
}
