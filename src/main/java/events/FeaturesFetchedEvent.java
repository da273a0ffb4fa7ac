package events;

/** The features (remote configuration) were fetched: the server's answer, as JSON text. */
public final class FeaturesFetchedEvent extends CoreEvent {
    public final String response;

    public FeaturesFetchedEvent(String response) {
        this.response = response;
    }
}
