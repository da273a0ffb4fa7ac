package norlavo;

import app.logs.DeleteSessionAction;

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
        DeleteSessionAction action = new DeleteSessionAction(uuid = metadata.uuid, 1);
        ((SessionStorage) store).submitDirectoryOperation(action);
        metadataHandler.removeMetadata(uuid);
        return kotlin.Unit.INSTANCE;
    }
}
