package app.rx.observable;

/** How a SharedStream is shared; the stream carries it to every stream its operators make. */
public interface SharingStrategy {
    /** The strategy a stream made from an observable or by the static factories carries. */
    SharingStrategy DEFAULT = new SharingStrategy() {};
}
