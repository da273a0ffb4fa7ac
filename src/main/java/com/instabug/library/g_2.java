package com.instabug.library;

import app.course.UnitItemAndIndex;
import app.course.state.CompletedState;
import app.course.state.NotAvailableState;
import app.course.state.NotStartedState;
import app.course.state.StartedState;
import app.courses.Course;
import app.unit.UnitViewState;
import bug.report.SessionIdQueries;
import com.ixnolor.android.core.domain.entities.course.CourseCompletionStatus;
import java.util.List;

/** Merged helpers under an obfuscated name; m is a course's resume state (what its resume button opens). */
public class g_2 {

    /** Which job the instance does: 17 keeps the user attributes whose key is not switched off (as LogsMigration 17 for one). */
    public int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    /** Kind 17: a copy of the attributes without those whose key's state is 1 (disabled). */
    public Object g(Object value) {
        java.util.HashMap kept = new java.util.HashMap();
        for (Object entry : ((java.util.Map) value).entrySet()) {
            Object key = ((java.util.Map.Entry) entry).getKey();
            if (app.config.FileIo.getState((String) key) != 1) {
                kept.put(key, ((java.util.Map.Entry) entry).getValue());
            }
        }
        return kept;
    }

    /** Kind 15: the user's attributes and event counts stored under the old uuid move to the new one. */
    public void migrateUuid(String oldUuid, String newUuid) {
        database.CacheDatabase db = database.DatabaseHolder.getInstance().openDatabase();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("uuid", newUuid);
        db.update("user_attributes_table", values, "uuid = ?", new String[]{oldUuid});
        db.update("user_events_logs", values, "uuid = ?", new String[]{oldUuid});
    }

    /** Not available, not started, or completed / started at the course's current unit (else its fallback unit) among the units. */
    public static SessionIdQueries m(Course course, Object units) {
        if (!course.getAvailable()) {
            return new NotAvailableState(course);
        }
        if (!course.isStarted) {
            return NotStartedState.INSTANCE;
        }
        UnitItemAndIndex unit = find((List<UnitViewState>) units, course.unitId);
        if (unit == null) {
            unit = find((List<UnitViewState>) units, course.fallbackUnitId);
        }
        return course.completionStatus == CourseCompletionStatus.completed ? new CompletedState(unit) : new StartedState(unit);
    }

    private static UnitItemAndIndex find(List<UnitViewState> units, Integer unitId) {
        if (units == null || unitId == null) {
            return null;
        }
        for (int i = 0; i < units.size(); i++) {
            if (units.get(i).id == unitId) {
                return new UnitItemAndIndex(units.get(i), i);
            }
        }
        return null;
    }
}
