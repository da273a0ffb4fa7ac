package lookup;

import app.model2.UnitDb;
import course.db.CourseRealm;

/**
 * Finds a unit by id. Kind 16, the one callers make, looks in a stored course's units.
 */
public final class CourseUnitLookup {
    public final int kind;
    public final Object source;

    public CourseUnitLookup(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /** The first unit with this id, or null. */
    public Object find(int id) {
        for (Object unit : ((CourseRealm) source).getTags()) {
            if (((UnitDb) unit).getId() == id) {
                return unit;
            }
        }
        return null;
    }
}
