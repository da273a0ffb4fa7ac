package app.sync;

import app.course2.TestUnitRepository;
import app.logging.ArgumentListsKt;
import app.tests.StartTestFunction;
import app.unit.model.Unit;
import com.ixnolor.android.core.domain.entities.unit.InitiateTestError;
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestJson;
import io.reactivex.rxjava3.core.Observable;
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import model.ValueHolder;
import optional.Optional;
import testing.TestInitiationResult;

/**
 * The app's merged four-value step, picked by kind. Kind 3: a message from the server, stored, then
 * given on as an Optional (first the load's request holder, second the MessageStore). Kind 2: a unit's
 * load, the stored unit when storage holds it, else the server chain the holder (first) keeps. Kind 1: a unit's access
 * once it is fetched again (first the UnitDownloadCoordinator, third the unit's cell): the fetch's stored unit, put in
 * the cell, decides as a stored unit does (UnitDownloadCoordinator.resolveDownload); with none, NOT_FOUND.
 */
public final class LoadChainMapper implements Function<Object, ObservableSource> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LoadChainMapper(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public ObservableSource apply(Object value) {
        if (kind == 1) {
            Object found = value;
            Object unit = found != null ? ((Optional) found).value : null;
            if (unit == null) {
                return pq.l_2.n(app.unit.model.AccessDeniedState.NOT_FOUND);
            }
            ((ValueHolder) third).value = unit;
            return app.session4.UnitDownloadCoordinator.resolveDownload((app.session4.UnitDownloadCoordinator) first, (app.unit.model.Unit) unit);
        }
        if (kind == 2) {
            return ((Optional) value).value != null ? pq.l_2.n(value) : (ObservableSource) ((ValueHolder) first).value;
        }
        if (kind == 4) {
            // A test's initiation as the server answered it (the error it refused it with, if any): a refused one
            // ends with its error; a started one loads the test's unit again, as the started test has it.
            InitiateTestError error = (InitiateTestError) ((Optional) value).value;
            if (error != null) {
                return pq.l_2.n(new TestInitiationResult(error, null));
            }
            UnitTestRepository repository = (UnitTestRepository) ((TestUnitRepository) first).testCoursesRepository;
            Observable<Object> unit = (Observable<Object>) new StartTestFunction(repository, (Integer) second,
                    ((InitiateTestJson) third).getId(), 2).apply(value);
            return unit.map(loaded -> new TestInitiationResult(null, (Unit) loaded));
        }
        MessageJson message = (MessageJson) value;
        MessageStore repository = (MessageStore) second;
        ((ValueHolder) first).value = message;
        MessageStore.prepareMessages(repository, ArgumentListsKt.listOf(message));
        return repository.dbMessages.saveMessage(message).map(saved -> new Optional(message));
    }
}
