package norlavo;

import query.SessionQuery;

public final class MetadataUpdater extends qs.m_2 implements ps.b_2 {
    public final StoreBase store;
    public final MetadataHandler metadataHandler;

    public MetadataUpdater(SessionStorage store, MetadataHandler metadataHandler) {
        super(1);
        this.store = store;
        this.metadataHandler = metadataHandler;
    }

    @Override
    public final Object b(Object input) {
        SessionMetadata metadata = (SessionMetadata) input;
        kr.c_2.o(metadata, "metadata");
        String uuid;
        // The directory removal is submitted before the metadata is removed, both for one uuid.
        // NorlaVoManager hands this updater to its RateLimiter.
        SessionQuery action = new SessionQuery(uuid = metadata.uuid, 1);
        ((SessionStorage) store).submitDirectoryOperation(action);
        metadataHandler.delete(uuid);
        return kotlin.Unit.INSTANCE;
    }
}
