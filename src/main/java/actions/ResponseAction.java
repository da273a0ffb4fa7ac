package actions;

import app.kotlin.checks.Intrinsics;
import app.model2.UnitDb;
import app.storage.UnitRepository;
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson;
import functions.ErrorMapper;
import kotlin.Unit;
import kotlin.text.StringsKt;
import lambdas.LambdaBase;

import java.util.Map;

/**
 * Realm write of the unit repository, by kind. 26: the server's answers to submitted unit updates
 * (keyed by unit id) are stored on those units: completion status, date and time, score and
 * attempts so far. Keys that are not ids, units not stored and answers that did not succeed are
 * skipped; a value the answer leaves out stays as stored.
 */
public final class ResponseAction extends LambdaBase implements ErrorMapper {
    public final int kind;
    public final Map response;
    public final UnitRepository repository;

    public ResponseAction(int kind, Map response, UnitRepository repository) {
        super(1);
        this.kind = kind;
        this.response = response;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        io.realm.v_2 realm = (io.realm.v_2) obj;
        Intrinsics.checkNotNullParameter(realm, "realm");
        for (Map.Entry<String, UnitUpdateResponseJson> entry : ((Map<String, UnitUpdateResponseJson>) response).entrySet()) {
            Integer unitId = StringsKt.toIntOrNull(entry.getKey());
            UnitUpdateResponseJson answer = entry.getValue();
            if (unitId == null || answer == null || !answer.getSuccess()) {
                continue;
            }
            UnitDb unit = (UnitDb) UnitRepository.queryEnrollmentById(repository, realm, unitId).e();
            if (unit == null) {
                continue;
            }
            if (answer.getUnitStatus() != null) {
                unit.setCompletionStatusName(answer.getUnitStatus().toString());
            }
            if (answer.getCompletionDate() != null) {
                unit.setNotes(answer.getCompletionDate());
            }
            if (answer.getCompletionTimestamp() != null) {
                unit.setLastAccessTime(answer.getCompletionTimestamp());
            }
            if (answer.getScore() != null) {
                unit.setScore(answer.getScore());
            }
            if (answer.getAttemptsSoFar() != null) {
                unit.setOrderIndex(answer.getAttemptsSoFar());
            }
        }
        return Unit.INSTANCE;
    }
}
