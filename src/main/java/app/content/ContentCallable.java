package app.content;

import app.sync.UnitSyncMapper;
import app.sync.UnitTestRepository;
import java.util.concurrent.Callable;

/**
 * A read from storage for a unit's load, picked by kind. Kind 5: the stored unit with the given id,
 * as an Optional (empty when it isn't stored or can't be opened), read as the load's last stage reads it.
 */
public final class ContentCallable implements Callable<Object> {
    public final UnitTestRepository repository;
    public final int id;
    public final int kind;

    public ContentCallable(UnitTestRepository repository, int id, int kind) {
        this.repository = repository;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return new UnitSyncMapper(repository, id, 0).apply(kotlin.Unit.INSTANCE);
    }
}
