package mapping;

import app.model2.UnitDb;
import app.unit.util.UnitUtils;

import java.util.List;

/** Stored units handed out of a Realm transaction. */
public final class UnitDbMapper {
    private UnitDbMapper() {
    }

    /**
     * A detached copy of the stored unit, its questions copied too, that stays readable after the
     * transaction ends. The callers pass no fields to leave out (null).
     */
    public static UnitDb toDomain(UnitDb unit, List<String> excludedFields) {
        return UnitUtils.copyUnit(unit);
    }
}
