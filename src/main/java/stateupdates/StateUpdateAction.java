package stateupdates;

import app.storage.UnitDownloadRepository;
import functions.ErrorMapper;
import io.realm.Realm;
import java.util.Collections;
import kotlin.Unit;

/** A stored download row's change inside a Realm write (kind 2: the row of one unit, by its id, handed to the update in place). */
public final class StateUpdateAction implements ErrorMapper {
    public final UnitDownloadRepository repository;
    public final int unitId;
    public final ErrorMapper update;
    public final int kind;

    public StateUpdateAction(UnitDownloadRepository repository, int unitId, ErrorMapper update, int kind) {
        this.repository = repository;
        this.unitId = unitId;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object realm) {
        for (Object row : UnitDownloadRepository.buildFilteredQuery(repository, (Realm) realm, Collections.singletonList(unitId)).d()) {
            update.invoke(row);
        }
        return Unit.INSTANCE;
    }
}
