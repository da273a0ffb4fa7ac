package sessions;

/**
 * The SDK's running core (v3) session as session replay reads it: its id, its partial id (an
 * unsigned counter, stored signed) and its timing.
 */
public final class CoreSession implements app.session.model.SessionModel {
    public final String id;
    public final int partialId;
    public final SessionTiming timing;

    public CoreSession(String id, int partialId, SessionTiming timing) {
        this.id = id;
        this.partialId = partialId;
        this.timing = timing;
    }

    @Override
    public String getId() {
        return id;
    }
}
