/*
 * Turns a SessionAnalytics record into a compact JSONObject with short keys. "dd" lists the names
 * of the limits that dropped data, and it appears only when at least one applies. It is followed
 * by per-source log counts, their total "t", the screenshot count, raw drop counts and the errors
 * array. Any Throwable, checked ones included, is rethrown unchanged through rethrow.
 */
package app.monitoring;

import app.function.Transformer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionJsonMapper implements Transformer {
    @Override
    public final Object transform(Object obj) {
        try {
            SessionAnalytics from = (SessionAnalytics) obj;
            kr.c_2.o(from, "from");
            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            // names of the limits that caused data to be dropped
            Number samplingDrops = from.samplingDrops;
            // Only a positive count adds a reason. For example, samplingDrops 3 adds "Sampling",
            // while 0 or a negative value adds nothing.
            if (samplingDrops.longValue() <= 0L) {
                samplingDrops = null;
            }
            if (samplingDrops != null) {
                samplingDrops.longValue();
                array.put("Sampling");
            }
            Number sessionStorageViolationDrops = from.sessionStorageViolationDrops;
            if (sessionStorageViolationDrops.longValue() <= 0L) {
                sessionStorageViolationDrops = null;
            }
            if (sessionStorageViolationDrops != null) {
                sessionStorageViolationDrops.longValue();
                array.put("SessionSize");
            }
            Boolean aggregateStorageViolation = from.aggregateStorageViolation;
            // Unboxes the field, so a null aggregateStorageViolation throws NullPointerException
            // here.
            if (!aggregateStorageViolation) {
                aggregateStorageViolation = null;
            }
            if (aggregateStorageViolation != null) {
                aggregateStorageViolation.booleanValue();
                array.put("DiskSize");
            }
            Number screenshotsStorageViolationDrops = from.screenshotsStorageViolationDrops;
            if (screenshotsStorageViolationDrops.longValue() <= 0L) {
                screenshotsStorageViolationDrops = null;
            }
            if (screenshotsStorageViolationDrops != null) {
                screenshotsStorageViolationDrops.longValue();
                array.put("ScreenshotsSize");
            }
            // An empty reasons array makes the whole "dd" key absent, rather than present as [].
            if (array.length() == 0) {
                array = null;
            }
            if (array != null) {
                json.put("dd", array);
            }

            json.put("il", from.ibgLogsCount);
            json.put("nl", from.networkLogsCount);
            json.put("ul", from.userStepsCount);
            json.put("sml", from.screenshotsMetadataCount);
            // "t" is the sum of the four log counts. For example, 2 + 1 + 4 + 0 gives 7. It leaves
            // out screenshotsCount.
            json.put("t", from.ibgLogsCount + from.networkLogsCount + from.userStepsCount + from.screenshotsMetadataCount);
            json.put("st", from.screenshotsCount);
            // Unlike "dd", the raw drop counts are always written, including zero.
            json.put("s", from.samplingDrops);
            json.put("ss", from.sessionStorageViolationDrops);
            json.put("sss", from.screenshotsStorageViolationDrops);
            json.put("e", new JSONArray(from.errors));
            return json;
        } catch (Throwable e) {
            // rethrow never returns, so this throw only ends the path for the method.
            throw rethrow(e);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
