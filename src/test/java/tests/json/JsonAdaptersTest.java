/*
 * Reads JSON through Moshi adapters built with EnumFallbackAdapterFactory and checks the resulting
 * entities. A course unit is read, written and read again, and both reads must agree. SCORM extras
 * must write suspend_data back under that same key. A statistic's aggregation period is derived
 * from its name.
 */
package tests.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.json.EnumFallbackAdapterFactory;
import com.ixnolor.android.core.domain.entities.domain.StatisticAggregationPeriod;
import com.ixnolor.android.core.domain.entities.unit.UnitCompletionStatus;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson;
import com.ixnolor.android.core.platform.data.entities.generated.unit.ScormExtraJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/** The generated Moshi adapters read each key into the property the entity reads it from, and write it back. */
public class JsonAdaptersTest {
    /**
     * The course unit input carries "status":"bogus", and the test expects the read to succeed
     * with this Moshi instance.
     */
    private final Moshi moshi = new Moshi.Builder().add(new EnumFallbackAdapterFactory()).build();

    @Test
    public void courseUnitKeepsItsContentThroughAReadAndAWrite() throws Exception {
        JsonAdapter<CourseUnitJson> adapter = moshi.adapter(CourseUnitJson.class);
        // The key questions_plaintext is read back through getQuestions, and completion_status
        // "completed" becomes UnitCompletionStatus.completed.
        CourseUnitJson unit = adapter.fromJson("{\"id\":7,\"type\":\"Assignment\",\"data\":\"<p>Pitch</p>\",\"completion_status\":\"completed\","
                + "\"assignment\":{\"comments\":\"Good\"},\"questions_plaintext\":[{\"id\":1,\"text\":\"Why?\"}],\"status\":\"bogus\"}");
        // Writing and reading again would catch a property that reads a key but writes it under
        // another, or not at all.
        CourseUnitJson again = adapter.fromJson(adapter.toJson(unit));
        // Both the first read and the re-read must pass the same checks.
        for (CourseUnitJson read : new CourseUnitJson[]{unit, again}) {
            assertEquals("<p>Pitch</p>", read.getData());
            assertEquals(UnitCompletionStatus.completed, read.getCompletionStatus());
            assertNotNull(read.getAssignment());
            assertEquals(1, read.getQuestions().size());
        }
    }

    @Test
    public void scormSuspendDataIsWrittenBackUnderItsOwnKey() throws Exception {
        JsonAdapter<ScormExtraJson> adapter = moshi.adapter(ScormExtraJson.class);
        String json = adapter.toJson(adapter.fromJson("{\"lesson_location\":\"page-2\",\"suspend_data\":\"a=1\"}"));
        assertTrue(json, json.contains("\"suspend_data\":\"a=1\""));
        assertTrue(json, json.contains("\"lesson_location\":\"page-2\""));
    }

    @Test
    public void statisticsAggregateByTheirName() throws Exception {
        JsonAdapter<DomainStatisticJson> adapter = moshi.adapter(DomainStatisticJson.class);
        // Worked names: "logins_today" gives DAY, "course_completions_this_week" gives WEEK,
        // "active_users" gives ALLTIME, and a name it does not know gives UNKNOWN instead of
        // failing.
        assertEquals(StatisticAggregationPeriod.DAY, adapter.fromJson("{\"name\":\"logins_today\",\"value\":3}").getPeriod());
        assertEquals(StatisticAggregationPeriod.WEEK, adapter.fromJson("{\"name\":\"course_completions_this_week\"}").getPeriod());
        assertEquals(StatisticAggregationPeriod.ALLTIME, adapter.fromJson("{\"name\":\"active_users\"}").getPeriod());
        assertEquals(StatisticAggregationPeriod.UNKNOWN, adapter.fromJson("{\"name\":\"no_such_statistic\"}").getPeriod());
    }
}
