package app.tests;

import app.network5.IntPairRequest;
import app.sync.UnitTestRepository;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson;
import app.unit.util.UnitUtils;
import com.ixnolor.android.core.domain.entities.unit.UnitType;
import functions.ValueMapper;

/**
 * What follows a test's start request, picked by kind. Kind 2: once the server has answered the
 * start, the unit is fetched again (its state and questions as the started test has them) and its
 * questions made ready as a fetched unit's are (type, decryption).
 */
public final class StartTestFunction implements ValueMapper<Object, Object> {
    public final UnitTestRepository repository;
    public final int courseId;
    public final int unitId;
    public final int kind;

    public StartTestFunction(UnitTestRepository repository, int courseId, int unitId, int kind) {
        this.repository = repository;
        this.courseId = courseId;
        this.unitId = unitId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object startResult) {
        UnitTestRepository repository = this.repository;
        return repository.serverAPI.fetchMessages(new IntPairRequest(courseId, unitId)).map(unit -> {
            CourseUnitJson fetched = (CourseUnitJson) unit;
            UnitType type = UnitUtils.inferType(fetched);
            if (UnitUtils.isSupported(fetched) && type != UnitType.unknown) {
                fetched.setUnitType(type);
            }
            repository.decryptQuestion(fetched);
            return unit;
        });
    }
}
